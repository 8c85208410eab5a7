package com.raltetix.rs.util;

import android.support.v4.app.Fragment;

/** Used when analytics is off: drops every event. */
final class EmptyTracker implements ITracker {
	@Override public void setCurrentScreen(Fragment fragment) {}
	@Override public void logEvent(String category, String action, String label, long value) {}
	@Override public void logEvent(String category, String action, String label) {}
	@Override public void logEvent(String category, String action) {}
}
