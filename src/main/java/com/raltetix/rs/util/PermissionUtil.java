package com.raltetix.rs.util;

import android.content.Context;

/** Screen-capture permission bookkeeping. */
public final class PermissionUtil {
	private PermissionUtil() {}

	/** The user has answered the screen-capture consent. */
	public static void onScreenPermissionResult(Context context) {
		RemoteCallLog.info("PermissionUtil", "screen capture permission answered");
	}
}
