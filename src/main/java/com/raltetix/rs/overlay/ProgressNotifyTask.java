package com.raltetix.rs.overlay;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;

final class ProgressNotifyTask implements Runnable {
	final TopAppMonitor session;
	final String name;

	ProgressNotifyTask(TopAppMonitor session, String name) {
		this.session = session;
		this.name = name;
	}

	@Override
	public final void run() {
		// Drops the update if another package became top after it was queued, or if the current
		// package is no longer locked.
		if (!name.equals(session.lastPackage) || !TopAppMonitor.isLocked(session.lastFlags)) {
			return;
		}

		if (ServiceBinder.getInstance() != null && ServiceBinder.isAppEngine()
				&& ServiceBinder.sessionActive) {
			// The lock screen is updated only when the data channel is ready.
			if (DataChannel.ready && session.lockScreen != null) {
				session.lockScreen.updatePackage(name, 2);
			}
		}
	}

}
