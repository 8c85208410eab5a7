package com.raltetix.rs.util;

import java.io.File;

/** File checks, the root check and the caller's place for log lines. */
public final class RootUtils {
	private RootUtils() {}

	private static final String[] SU_PATHS = {
			"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
			"/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"};

	public static boolean fileExists(String path) {
		return path != null && new File(path).exists();
	}

	/** True when an su binary or Superuser is on the device. */
	public static boolean isDeviceRooted() {
		for (String path : SU_PATHS) {
			if (fileExists(path)) return true;
		}
		return false;
	}

	/** "(File.java:12) " for the method that called the caller of this. */
	public static String getCallerLocation() {
		StackTraceElement[] elements = new Throwable().getStackTrace();
		if (elements.length < 2) return "";
		StackTraceElement element = elements[1];
		return "(" + element.getFileName() + ":" + element.getLineNumber() + ") ";
	}
}
