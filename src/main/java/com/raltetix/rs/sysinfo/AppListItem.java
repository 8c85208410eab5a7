package com.raltetix.rs.sysinfo;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** One installed app as AppListCache keeps it. */
final class AppListItem {
	ApplicationInfo info;
	CharSequence label;
	Drawable icon;
	boolean removable;
	String version;
}
