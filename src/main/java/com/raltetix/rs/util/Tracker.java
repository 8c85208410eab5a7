package com.raltetix.rs.util;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.raltetix.util.logging.Logger;

/**
 * The analytics tracker. No analytics SDK is part of this build, so the events are written to
 * the app's log.
 */
final class Tracker implements ITracker {
	Tracker(Context context) {}

	@Override
	public void setCurrentScreen(Fragment fragment) {
		Logger.info("Analytics screen: " + fragment.getClass().getSimpleName());
	}

	@Override
	public void logEvent(String category, String action, String label, long value) {
		Logger.info("Analytics event: " + category + "/" + action + "/" + label + "=" + value);
	}

	@Override
	public void logEvent(String category, String action, String label) {
		Logger.info("Analytics event: " + category + "/" + action + "/" + label);
	}

	@Override
	public void logEvent(String category, String action) {
		Logger.info("Analytics event: " + category + "/" + action);
	}
}
