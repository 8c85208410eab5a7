package com.raltetix.rs.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** This app's version. */
public final class DeviceUtils {
	private DeviceUtils() {}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

}
