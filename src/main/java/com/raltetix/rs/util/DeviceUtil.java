package com.raltetix.rs.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Facts about the device's apps. */
public final class DeviceUtil {
	private DeviceUtil() {}

	/** The package of the default home screen, or null. */
	public static String getLauncherPackageName() {
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		ResolveInfo info = AppContext.getContext().getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
		return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
	}
}
