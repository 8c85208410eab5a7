/*
 * Keeps an application context for code that has none of its own. init stores the given context's
 * application context, and getContext, getApplicationContext and getResources throw
 * IllegalStateException until init has run. Callers reach the single shared instance through
 * getInstance.
 */
package com.raltetix.rs.app;

import android.content.Context;
import android.content.res.Resources;

public final class ContextContainer {

	private Context context;

	// Lets the holder create the single instance.
	ContextContainer(byte ignored) {
		this();
	}

	private ContextContainer() {}

	public static ContextContainer getInstance() {
		return AppContextHolder.instance;
	}

	public final void init(Context context) {
			this.context = context.getApplicationContext();
	}

	public final Context getContext() {
		if (context == null) {
			throw new IllegalStateException("Application Context is not initialized");
		}
		return context;
	}

	public final Context getApplicationContext() {
		return getContext();
	}

	public final Resources getResources() {
		if (context == null) {
			throw new IllegalStateException("Application Context is not initialized");
		}
		return context.getResources();
	}
}
