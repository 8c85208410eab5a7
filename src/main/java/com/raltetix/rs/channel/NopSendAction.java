package com.raltetix.rs.channel;

import com.raltetix.channel.ConnectionState;
import com.raltetix.util.logging.Logger;

final class NopSendAction implements Runnable {

   final WritingQueueChannel channel;

   NopSendAction(WritingQueueChannel owner) {
      this.channel = owner;
   }

   @Override
   public final void run() {
      ConnectionState state = this.channel.connection.getState();
      // Sends nop 2 and re-arms every 10 s while connected or reconnecting. Any other state, or a
      // null queue, ends the chain.
      if (state == ConnectionState.CONNECTED || state == ConnectionState.RECONNECTING) {
         this.channel.send(201, 2);
         synchronized (this.channel) {
            if (this.channel.writingQueue != null) {
               this.channel.writingQueue.postDelayed(this, 10000L);
            }

         }
      } else {
         Logger.warn("Finish Send Nop Action [" + this.channel.connection.getName() + ", " + this.channel.connection.getState() + "]");
      }
   }
}
