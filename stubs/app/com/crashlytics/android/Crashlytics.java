/*
 * Stand-in for the Crashlytics crash-reporting SDK (outside code, not part of this build): the
 * two calls the app makes write to the local log instead of a crash-reporting service.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
	private static final String TAG = "Crashlytics";

	private Crashlytics() {}

	public static void log(String message) {
		Log.i(TAG, message);
	}

	public static void logException(Throwable throwable) {
		Log.e(TAG, "non-fatal: " + throwable, throwable);
	}
}
