package com.raltetix.config;

/** Build options. */
public final class Settings {
	private Settings() {}

	/** The engine connection waits for the user's agreement before it goes on. */
	public static final boolean REJECT_CHECK = true;
}
