package com.raltetix.rs.util;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.io.File;

/** Leaves nothing of a session behind before the app restarts. */
public final class AppCleaner {
	private AppCleaner() {}

	/** Stops every service of this app. */
	public static void release(Context context) {
		try {
			ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
			if (services == null) return;
			for (ServiceInfo service : services) {
				context.stopService(new Intent().setComponent(new ComponentName(context, service.name)));
			}
		} catch (Exception e) {
			RemoteCallLog.error("AppCleaner", "release: " + e);
		}
	}

	/** Removes this app's notifications and cached files. */
	public static void cleanUp(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		delete(context.getCacheDir());
	}

	private static void delete(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) return;
		for (File file : files) {
			if (file.isDirectory()) delete(file);
			file.delete();
		}
	}
}
