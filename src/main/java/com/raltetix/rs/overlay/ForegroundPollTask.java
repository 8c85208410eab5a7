/*
 * Polls the foreground package on the monitor's queue every 200 ms by reposting itself, and passes
 * each change of top package to the monitor. When the service binding or session is gone, it asks
 * the monitor to release instead.
 */
package com.raltetix.rs.overlay;

import android.content.Context;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.util.DispatchQueue;
import com.raltetix.util.logging.Logger;

final class ForegroundPollTask implements Runnable {

    final TopAppMonitor owner;
    final Context context;

    ForegroundPollTask(TopAppMonitor owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        ServiceBinder binder = ServiceBinder.getInstance();
        DispatchQueue dispatchQueue = owner.taskQueue;

        // A missing binding, an inactive session or a released queue ends the loop, because this
        // is the only branch that doesn't repost.
        if (binder == null || !ServiceBinder.isAppEngine() || !ServiceBinder.sessionActive ||
                dispatchQueue == null) {
            owner.release();
        } else if (!DataChannel.connected || !owner.running) {
            dispatchQueue.postDelayed(this, 200L);
        } else {
            String newPackage = owner.getTopPackageName();
            // When the search app is on top, the previous package is kept, so the search app never
            // counts as a change.
            if (newPackage.equals("com.google.android.googlequicksearchbox")) {
                newPackage = owner.lastPackage;
            }
            if (newPackage != null && !newPackage.equals(owner.lastPackage)) {
                Logger.info("Top Package is changed :: " + owner.lastPackage + " -> " + newPackage);
                // changed top package name
                owner.updateTopPackage(context, newPackage);
            }
            dispatchQueue.postDelayed(this, 200L);
        }

    }
}
