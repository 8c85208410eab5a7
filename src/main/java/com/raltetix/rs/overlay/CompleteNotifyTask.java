package com.raltetix.rs.overlay;

import com.raltetix.rs.bind.ServiceBinder;

final class CompleteNotifyTask implements Runnable {
	final TopAppMonitor session;
	final String name;

	CompleteNotifyTask(TopAppMonitor session, String name) {
		this.session = session;
		this.name = name;
	}

	@Override
	public final void run() {
		// Acts only while this package is still top and locked and an engine session is active.
		if (name.equals(session.lastPackage) && TopAppMonitor.isLocked(session.lastFlags)) {
			if (ServiceBinder.getInstance() != null && ServiceBinder.isAppEngine()
					&& ServiceBinder.sessionActive) {
				if (session.unprotectListener == null)
					return;
				// false tells the listener it is no longer paused.
				session.unprotectListener.onStateChanged(false);
			}
		}
	}

}
