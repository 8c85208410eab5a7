package com.raltetix.rs.util;

import android.content.ComponentName;
import android.content.Intent;

/** Intents to other packages. */
public final class Utility {
	private Utility() {}

	/** Starts className of packageName as a new task. */
	public static Intent createStartIntent(String packageName, String className) {
		return new Intent(Intent.ACTION_MAIN)
				.setComponent(new ComponentName(packageName, className))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
