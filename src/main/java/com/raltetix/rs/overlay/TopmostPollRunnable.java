package com.raltetix.rs.overlay;

import android.util.Log;

import com.raltetix.rs.util.RemoteCallLog;

final class TopmostPollRunnable implements Runnable {
    final FloatingViewBase owner;

    TopmostPollRunnable(FloatingViewBase owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Posts a tick every 100 ms until stopped is set. An interrupt is only logged and does not
        // end the loop.
        while (!FloatingViewBase.stopped) {
            try {
                FloatingViewBase.pollHandler.sendEmptyMessage(0);
                Thread.sleep(100);
            } catch (InterruptedException e) {
                RemoteCallLog.error("TopmostText", Log.getStackTraceString(e));
            }
        }
    }
}
