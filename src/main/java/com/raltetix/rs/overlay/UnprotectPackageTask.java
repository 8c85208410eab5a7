/*
 * Installs the listener that updateTopPackage calls with true when the top package moves away from
 * one flagged FLAG_LOCK.
 */
package com.raltetix.rs.overlay;

final class UnprotectPackageTask implements Runnable {
    final TopAppMonitor owner;
    final StateChangeListener listener;

    UnprotectPackageTask(TopAppMonitor owner, StateChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.unprotectListener = listener;
    }
}
