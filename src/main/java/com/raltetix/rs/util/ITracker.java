package com.raltetix.rs.util;

import android.support.v4.app.Fragment;

/** Where analytics events go. */
public interface ITracker {
	void setCurrentScreen(Fragment fragment);

	void logEvent(String category, String action, String label, long value);

	void logEvent(String category, String action, String label);

	void logEvent(String category, String action);
}
