package com.raltetix.rs.sysinfo;

import java.util.ArrayList;

final class TextLines {
	String key;
	/** The text */
	String text;
	String prefix;
	String label;
	char delimiter;
	/** ArrayList of String lines */
	ArrayList lines;
	int index;
	
	final LogcatReader owner;

	TextLines(LogcatReader owner) {
		this.owner = owner;
	}
	/**
	 * Joins the lines into the text if the text is not set yet.
	 * @return The text value, or null if neither text nor lines are set.
	 */
	final String getText() {		
		// The joined text is cached in text, so lines added later are ignored. trim drops the
		// final newline and any outer whitespace.
		if (text == null && lines != null) {
			StringBuffer buf = new StringBuffer();
			int len = lines.size();
			for (int i = 0; i < len; i++) {
				buf.append((String)lines.get(i));
				buf.append('\n');
			}
			text = buf.toString().trim();
		}
		
		return text;
	}
}
