package com.raltetix.rs.overlay;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.util.logging.Logger;

/**
 * Pauses the monitor while an engine session is active; otherwise releases it.
 */
final class PauseTask implements Runnable {
	final TopAppMonitor session;

	PauseTask(TopAppMonitor session) {
		this.session = session;
	}

	@Override
	public final void run() {
		Logger.verbose("pause()");

		// Without a bound app engine, an active session and a task queue, pausing releases the
		// monitor instead.
		if (ServiceBinder.getInstance() == null || ! ServiceBinder.isAppEngine()
				|| ! ServiceBinder.sessionActive || session.taskQueue == null) {
			session.release();
			return;
		}

		session.running = false;

		// Both hooks are optional. The listener gets true for paused.
		if (session.lockScreen != null) session.lockScreen.onPause();
		if (session.unprotectListener != null) session.unprotectListener.onStateChanged(true);
	}
}
