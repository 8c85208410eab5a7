package com.raltetix.util.logging;

/**
 * Log levels in severity order: printers drop a message whose ordinal is below their minimum.
 */
public enum LogLevel {
	VERBOSE("V", "VERBOSE"),
	DEBUG("D", "DEBUG"),
	INFO("I", "INFO"),
	WARN("W", "WARN"),
	ERROR("E", "ERROR"),
	ASSERT("A", "ASSERT"),
	REPORT("R", "REPORT"),
	WTF("F", "WTF");

	private final String label;
	private final String name;

	LogLevel(String label, String name) {
		this.label = label;
		this.name = name;
	}

	/** One letter, as logcat shows the level ("D/tag"). */
	public String getLabel() { return label; }

	public String getName() { return name; }
}
