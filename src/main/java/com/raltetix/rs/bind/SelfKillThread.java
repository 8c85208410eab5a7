/*
 * Restarts the application and then kills its own process after half a second. From API level 8
 * the application context performs the restart, and it must be an RsupApplication or the cast
 * throws. Older releases fall back to ActivityManager.restartPackage. An interrupted sleep is
 * ignored, so the kill still happens.
 */
package com.raltetix.rs.bind;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.util.RsupApplication;

final class SelfKillThread extends Thread {
	final ServiceBinder owner;

	SelfKillThread(final ServiceBinder owner) {
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void run() {
		if (Build.VERSION.SDK_INT >= 8) {
			((RsupApplication) owner.context
					.getApplicationContext()).restart();
		} else {
			ActivityManager aMgr = (ActivityManager) owner.context
					.getSystemService(Context.ACTIVITY_SERVICE);
			aMgr.restartPackage(owner.context.getPackageName());
		}

		try {
			sleep(500);
		} catch (InterruptedException ignored) {
		}

		RemoteCallLog.info("ServiceBind", "kill self");
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
