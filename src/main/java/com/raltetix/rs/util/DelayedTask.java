/*
 * Runs a task on a Handler's thread at a fixed interval by posting itself as a Message callback
 * tagged with messageWhat, so the cycle ends when that Handler removes messages with that what
 * value.
 */
package com.raltetix.rs.util;

import android.os.Handler;
import android.os.Message;

final class DelayedTask implements Runnable {
    private final Handler handler;
    private final Runnable task;
    private final long delayMillis;
    private final int messageWhat;

    DelayedTask(Handler handler, Runnable task, long delayMillis, int messageWhat) {
        this.handler = handler;
        this.task = task;
        this.delayMillis = delayMillis;
        this.messageWhat = messageWhat;
    }

    /**
     * The first delay may differ from the repeat interval; every later run uses delayMillis.
     */
    final void schedule(long delay) {
        Message message = Message.obtain(handler, this);
        message.what = messageWhat;
        handler.sendMessageDelayed(message, delay);
    }

    // Reschedules itself before running the task, so it repeats until its messages are removed.
    @Override
    public final void run() {
        schedule(delayMillis);
        task.run();
    }
}
