/*
 * Forwards each Message posted to the binder's handler to its packetListener, as the message code
 * and a byte-array payload.
 */
package com.raltetix.rs.bind;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
   final ServiceBinder binder;

   MessageHandler(ServiceBinder outer) {
      this.binder = outer;
   }

   @Override
   public final void handleMessage(Message msg) {
      this.binder.packetListener.onPacket(msg.what, (byte[]) msg.obj);
   }
}
