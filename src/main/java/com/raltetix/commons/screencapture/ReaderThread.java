/*
 * A handler thread that starts itself and creates its Handler once the looper is prepared;
 * getHandler() blocks on a latch until then. post() runs a task inline when called on this thread
 * and otherwise queues it, while postWithDelay() always queues.
 */
package com.raltetix.commons.screencapture;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;

class ReaderThread extends HandlerThread {

   private final CountDownLatch readyLatch = new CountDownLatch(1);
   private Handler handler;

   ReaderThread(String name) {
      super(name);
      start();
   }

   final Handler getHandler() {
      if (this.handler == null) {
         try {
            // If the wait is interrupted, it ends early and a null handler may be returned, in
            // which case postWithDelay() drops the task without any notice.
            this.readyLatch.await();
         } catch (InterruptedException ignore) {
         }
      }
      return this.handler;
   }

   final void post(Runnable task) {
      if (getThreadId() == android.os.Process.myTid()) {
         task.run();
      } else {
         postWithDelay(task, 0L);
      }
   }

   final void postWithDelay(Runnable task, long delayMillis) {
      Handler handler = getHandler();
      if (handler != null) {
         handler.postDelayed(task, delayMillis);
      }
   }

   @Override
   protected void onLooperPrepared() {
      this.handler = new Handler(getLooper());
      readyLatch.countDown();
   }
}
