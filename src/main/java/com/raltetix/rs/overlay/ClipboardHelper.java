package com.raltetix.rs.overlay;

import android.content.Context;
import android.text.ClipboardManager;

/**
 * One process-wide wrapper over the text clipboard service.
 */
public final class ClipboardHelper {
	private static ClipboardHelper instance = null;

	/**
	 * Lazy and unsynchronized. The first caller's Context is kept and later ones are ignored.
	 */
	public static ClipboardHelper getInstance(Context context) {
		if (instance == null)
			instance = new ClipboardHelper(context);
		return instance;
	}

	private ClipboardManager clipboard;

	private ClipboardHelper(Context context) {
		clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public final void setText(String text) {
		clipboard.setText(text);
	}

	public final String getText() {
		CharSequence cs = clipboard.getText();
		return (cs == null) ? null : cs.toString();
	}

	public final boolean hasText() {
		try {
			return clipboard.hasText();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
