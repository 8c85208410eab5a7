/*
 * Keeps one static UpdateChecker. start always replaces it and begins a check with the callback,
 * while refresh, getItems and getManager forward to the current checker and do nothing or return
 * null until start has run.
 */
package com.raltetix.rs.update;

import android.content.Context;

import com.raltetix.rs.callback.IntCallback;

/**
 * <pre>
 * Update Facade 클래스이다.
 * </pre>
 * 
 */
public final class UpdateFacade {

	public static final String SEC_SUFFIX = ".sec";

	// processing class
	private static UpdateChecker manager = null;

	public static void start(Context context, IntCallback callback) {
		manager = new UpdateChecker();
		manager.startUpdateCheck(context, callback);
	}

	public static void refresh(Context context) {
		if (manager == null)
			return;

		manager.openUpdatePage(context);
	}

	public static UpdateItem[] getItems() {
		if (manager == null)
			return null;

		return manager.getInstallFiles();
	}

	public static UpdateManager getManager() {
		if (manager == null)
			return null;

		return manager.getState();
	}
}
