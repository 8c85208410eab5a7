/*
 * Runs first on a new queue. It gives up through release when the session isn't usable, and
 * otherwise starts polling from a clean state.
 */
package com.raltetix.rs.overlay;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.util.logging.Logger;

final class InitTask implements Runnable {

    final TopAppMonitor owner;

    InitTask(TopAppMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Logger.verbose("initialize()");
        if (ServiceBinder.getInstance() == null || !ServiceBinder.isAppEngine() ||
                !ServiceBinder.sessionActive || owner.taskQueue == null) {
            owner.release();
        } else {
            owner.running = true;
            // A null last package makes the first polled package count as a change.
            owner.lastPackage = null;
            owner.lastFlags = 0x00;
        }
    }
}
