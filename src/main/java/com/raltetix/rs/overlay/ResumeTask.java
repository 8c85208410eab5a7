package com.raltetix.rs.overlay;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.util.logging.Logger;

/**
 * Resumes the monitor while an engine session is active; otherwise releases it.
 */
final class ResumeTask implements Runnable {
	final TopAppMonitor session;

	ResumeTask(TopAppMonitor session) {
		this.session = session;
	}

	@Override
	public final void run() {
		Logger.verbose("resume()");

		// Same guard as PauseTask: a missing engine, session or queue releases the monitor.
		if (ServiceBinder.getInstance() == null || ! ServiceBinder.isAppEngine()
				|| ! ServiceBinder.sessionActive || session.taskQueue == null) {
			session.release();
			return;
		}

		// running is set before the protection steps run.
		session.running = true;

		session.protectAgainstClones();
		session.excludeOwner();
	}
}
