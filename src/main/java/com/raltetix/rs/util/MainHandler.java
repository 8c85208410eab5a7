package com.raltetix.rs.util;

import android.os.Handler;

/** The main thread's handler. */
public final class MainHandler {
	private MainHandler() {}

	public static Handler getHandler() {
		return MainThreadHelper.getMainHandler();
	}
}
