/*
 * Tears a monitor queue down: it clears pending tasks, then resets the monitor's state unless a
 * newer queue exists, and quits the queue.
 */
package com.raltetix.rs.overlay;

import com.raltetix.util.DispatchQueue;
import com.raltetix.util.logging.Logger;

final class ReleaseTask implements Runnable {

    final TopAppMonitor owner;
    final DispatchQueue queue;

    ReleaseTask(TopAppMonitor owner, DispatchQueue queue) {
        this.owner = owner;
        this.queue = queue;
    }

    @Override
    public final void run() {
        Logger.verbose("release()");
        // Pending tasks, such as the repeating poll, are removed before any state is touched.
        queue.removeAllCallbacks();
        synchronized (owner) {
            // lockPackages or setUnprotectListener started a new queue since: its state stays
            if (owner.taskQueue != null) {
                queue.quit();
                return;
            }
            // The locked list and listener are cleared, so a later queue blocks nothing until
            // lockPackages runs again.
            owner.running = false;
            owner.lockedPackages = null;
            owner.unprotectListener = null;
            if (owner.lockScreen != null) {
                owner.lockScreen.releasePrompt();
                owner.lockScreen = null;
                // run once more to quit the queue
                queue.post(this);
            } else {
                Logger.verbose("quit()");
                queue.quit();
            }
        }
    }
}
