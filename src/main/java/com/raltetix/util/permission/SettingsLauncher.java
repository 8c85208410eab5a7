/*
 * Checks the platform level and opens settings screens for this app. startSettingsAction does
 * nothing below API 23; otherwise it builds a "package:" URI from the context's package name for
 * the given action.
 */
package com.raltetix.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class SettingsLauncher
{
	protected static boolean isPreMarshmallow()
	{
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
	}
	
	protected static void startSettingsAction(Context context, String settingsAction)
	{
		if(isPreMarshmallow()) return;
		
		Intent intent = new Intent(settingsAction,
		        Uri.parse("package:" + context.getPackageName())
		   		);         
		context.startActivity(intent);
	}
	
	private SettingsLauncher()
	{
	}
}
