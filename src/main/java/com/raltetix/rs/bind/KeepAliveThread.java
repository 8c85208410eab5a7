/*
 * Calls pause on the shared ServiceBinder.engine every interval seconds for as long as both
 * ServiceBinder.sessionActive and owner.waitingPacketLength are true, and it checks the engine for
 * null under the owner's lock. Any exception, interruption included, is logged and the loop goes
 * on. An interval of 0 makes the loop run without waiting.
 */
package com.raltetix.rs.bind;

import android.util.Log;

import com.raltetix.rs.util.RemoteCallLog;

import java.util.concurrent.TimeUnit;

final class KeepAliveThread extends Thread {
	final ServiceBinder owner;
	final int interval;

	KeepAliveThread(final ServiceBinder owner, final int interval) {
		this.owner = owner;
		this.interval = interval;
	}

	@Override
	public final void run() {
		while (ServiceBinder.sessionActive && owner.waitingPacketLength) {
			try {
				synchronized (owner) {
					if (ServiceBinder.engine != null)
						ServiceBinder.engine.pause();
				}
				TimeUnit.SECONDS.sleep(interval);
			} catch (Exception e) {
				RemoteCallLog.error("ServiceBind", Log.getStackTraceString(e));
			}
		}
	}
}
