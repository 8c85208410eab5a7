/*
 * Swaps in the package list that the monitor's block checks match against, on the monitor's queue
 * rather than the caller's thread.
 */
package com.raltetix.rs.overlay;

final class LockPackageTask implements Runnable {
    final String[] packages;
    final TopAppMonitor owner;

    LockPackageTask(TopAppMonitor owner, String[] packages) {
        this.owner = owner;
        this.packages = packages;
    }

    @Override
    public final void run() {
        owner.lockedPackages = packages;
    }
}
