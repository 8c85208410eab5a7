/*
 * Runs a background thread with its own looper and lets callers post runnables to it from any
 * thread. Both constructors start the thread at once. onLooperPrepared then creates the handler on
 * that looper and opens a latch. Each posting or removal method first waits on that latch, so it
 * never touches the handler before the handler exists. quitSafely falls back to quit below API 18.
 */
package com.raltetix.util;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.raltetix.util.logging.Logger;

import java.util.concurrent.CountDownLatch;

public final class DispatchQueue extends HandlerThread {

    public volatile Handler handler = null;
    private CountDownLatch readyLatch = new CountDownLatch(1);

    public DispatchQueue() {
        super("DispatchQueue(" + Thread.currentThread().getName() + ")");
        start();
    }

    public DispatchQueue(String name) {
        super(name);
        start();
    }

    @Override
    protected final void onLooperPrepared() {
        handler = new Handler(getLooper());
        readyLatch.countDown();
    }

    /**
     * Returns at once when the handler is already set; otherwise it blocks the caller until
     * onLooperPrepared counts the latch down. If the wait throws, the exception is only logged and
     * the caller continues.
     */
    private void awaitReady() {
        if (handler != null) {
            return;
        }
        try {
            readyLatch.await();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public final boolean quitSafely() {
        if(Build.VERSION.SDK_INT < 18) {
            return super.quit();
        }
        return super.quitSafely();
    }

    private void sendDelayed(Message message, int delay) {
        awaitReady();
        handler.sendMessageDelayed(message, delay);
    }

    public final void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    public final void postDelayed(Runnable runnable, long delay) {
        awaitReady();
        handler.postDelayed(runnable, delay);
    }

    private void removeCallback(Runnable runnable) {
        awaitReady();
        handler.removeCallbacks(runnable);
    }

    public final void removeAllCallbacks() {
        awaitReady();
        handler.removeCallbacksAndMessages(null);
    }
}
