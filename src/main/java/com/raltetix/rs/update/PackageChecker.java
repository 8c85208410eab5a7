package com.raltetix.rs.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raltetix.config.Settings2;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;

public final class PackageChecker {

	private static final String TAG = "PackageManager";

	/**
	 * True when the package is installed at versionCode or newer, and false when it is not found.
	 * With system permission, and no rsperm install required, any name containing
	 * "com.raltetix.rsperm" counts as installed without a lookup.
	 */
	public static boolean isPackageInstalled(Context context, String packageName, int versionCode) {
		if (AppContext.hasSystemPermission(context) && !Settings2.requireRsPermInstall && packageName.contains("com.raltetix.rsperm"))
			return true;
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo info = packageManager.getPackageInfo(packageName, 8192);

			if (info != null) {
				if ((info.packageName.equals(packageName)) && (info.versionCode >= versionCode)) {
					RemoteCallLog.info(TAG, "PackageName : " + info.packageName + ", : " + packageName + " Version : " + info.versionCode + ", " + versionCode);
					return true;
				} else
					return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

}
