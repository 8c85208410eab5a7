/*
 * Starts a named HandlerThread as soon as it is built and hands out the Handler bound to its
 * Looper, blocking callers until that Looper is ready. Each posting and removal method fetches the
 * Handler through getHandler and does nothing if it is still null. One-off delayed posts carry
 * what 1 and postPolling carries what 2, so removeMessages(2) stops polling.
 */
package com.raltetix.rs.util;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public final class SerialHandlerThread extends HandlerThread {
    private Handler handler;
    /**
     * Counted down once in onLooperPrepared; getHandler waits on it so no caller sees the Handler
     * before the Looper exists.
     */
    private final CountDownLatch readyLatch = new CountDownLatch(1);

    public SerialHandlerThread(String name) {
        super(name);
        start();
    }

    /**
     * If the waiting thread is interrupted, the wait ends early and null can be returned, which is
     * why each caller checks for null.
     */
    public final Handler getHandler() {
        if (handler == null) {
            try {
                readyLatch.await();
            } catch (InterruptedException e) {
            }
        }
        return handler;
    }

    private void runOnHandlerThread(Runnable runnable) {
        // On the looper thread itself the runnable runs inline instead of queueing behind pending
        // messages.
        if (getThreadId() == android.os.Process.myTid()) {
            runnable.run();
            return;
        }

        Handler handler = getHandler();
        if (handler != null) {
            handler.postDelayed(runnable, 0);
        }
    }

    public final void post(Runnable runnable) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.postDelayed(runnable, 0);
        }
    }

    private void postNow(Runnable runnable) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.postDelayed(runnable, 0);
        }
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        Handler handler = getHandler();
        if (handler != null) {
            final Message msg = Message.obtain(handler, runnable);
            // Tagged 1 so removeMessages(1) can cancel delayed one-off posts.
            msg.what = 1;
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }

    private void postRepeating(Runnable runnable, long delayMillis, long intervalMillis, int messageWhat) {
        Handler handler = getHandler();
        if (handler != null) {
            new DelayedTask(handler, runnable, intervalMillis, messageWhat).schedule(delayMillis);
        }
    }

    public final void removeMessages(int what) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    private void removeCallback(Runnable runnable) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void removeAllCallbacks() {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void quitLooper() {
        Handler handler = getHandler();
        if (handler != null) {
            Looper looper = handler.getLooper();
            if (looper != null) {
                // quitSafely (API 18+) still runs messages already due before the loop stops; quit
                // drops all of them.
                if (Build.VERSION.SDK_INT >= 18) {
                    looper.quitSafely();
                } else {
                    looper.quit();
                }
            }
        }
    }

    @Override
    protected final void onLooperPrepared() {
        this.handler = new Handler(getLooper());
        readyLatch.countDown();
    }

    public final void postPolling(Runnable runnable) {
        Handler handler = getHandler();
        if (handler != null) {
            // The first run and each repeat come 100 ms apart, e.g. at about 100, 200 and 300 ms
            // after the call, until messages with what 2 are removed.
            new DelayedTask(handler, runnable, 100L, 2).schedule(100L);
        }
    }
}
