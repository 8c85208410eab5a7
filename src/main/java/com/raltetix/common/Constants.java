package com.raltetix.common;

/** Process names (lower case) that a supporter may not kill from the process list. */
public final class Constants {
	private Constants() {}

	public static final String[] APP_NAMES = {
			"system", "com.android.phone", "com.android.systemui", "android.process.media",
			"com.android.settings", "com.raltetix.rs.activity.raltetix.cn"};
}
