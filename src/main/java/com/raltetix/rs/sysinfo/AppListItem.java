package com.raltetix.rs.sysinfo;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

/** One installed app as AppListCache keeps it. */
final class AppListItem {
	ApplicationInfo info;
	CharSequence label;
	Bitmap icon;
	boolean removable;
	String version;
}
