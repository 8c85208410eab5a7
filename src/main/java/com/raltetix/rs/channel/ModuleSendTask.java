package com.raltetix.rs.channel;

import android.content.Context;

import com.raltetix.rs.bind.ServiceBinder;

/**
 * One-shot task: finished turns every run after the first into a no-op.
 */
public final class ModuleSendTask implements Runnable {

   private byte[] data;
   private int flags;
   private long timestamp;
   private boolean finished = false;

   public ModuleSendTask(byte[] data, long timestamp) {
      this.data = data;
      this.timestamp = timestamp;
      this.flags = 4;
   }

   private void reset(byte[] data, long timestamp, int flags) {
      this.data = data;
      this.timestamp = timestamp;
      this.flags = flags;
   }

   @Override
   public final void run() {
      if (this.finished) {
         return;
      }

      this.finished = true;
      ServiceBinder.obtain((Context) null);
      // Hands the data and flags to ScreenChannel.handlePacket before any session check is made.
      ScreenChannel.handlePacket(this.data, this.flags);
      if (ServiceBinder.obtain((Context) null) != null) {
         // With the session over, all pending entries are cleared. Otherwise only this timestamp
         // is removed and stored as lastIndex, the next one resumes, and the data is released.
         if (!ServiceBinder.sessionActive) {
            ServiceBinder.obtain((Context) null);
            ScreenChannel.clearPending();
         } else {
            ServiceBinder.obtain((Context) null);
            ScreenChannel.removePending(this.timestamp);
            ScreenChannel.lastIndex = this.timestamp;
            ServiceBinder.obtain((Context) null);
            ScreenChannel.resumeNext();
            this.data = null;
         }
      }
   }

   private void flushPending() {
      if (ServiceBinder.obtain((Context) null) == null) {
         return;
      }

      if (!ServiceBinder.sessionActive) {
         ServiceBinder.obtain((Context) null);
         ScreenChannel.clearPending();
      } else {
         ServiceBinder.obtain((Context) null);
         ScreenChannel.removePending(this.timestamp);
         ScreenChannel.lastIndex = this.timestamp;
         ServiceBinder.obtain((Context) null);
         ScreenChannel.resumeNext();
         this.data = null;
      }
   }
}
