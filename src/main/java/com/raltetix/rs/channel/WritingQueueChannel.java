package com.raltetix.rs.channel;

import android.support.annotation.NonNull;

import com.raltetix.channel.Connection;
import com.raltetix.channel.ConnectionState;
import com.raltetix.channel.MessageBuffer2;
import com.raltetix.channel.MessageListener;
import com.raltetix.e.a.session.Message;
import com.raltetix.e.a.session.SessionConfig;
import com.raltetix.util.DispatchQueue;
import com.raltetix.util.logging.Logger;

/**
 * Wraps one Connection. A DispatchQueue for writes and a repeating nop live from CONNECTING until
 * DISCONNECTED.
 */
public abstract class WritingQueueChannel {
   private static final long timeoutMs = 10000L;
   final Connection connection;
   DispatchQueue writingQueue;
   private final Runnable nopAction;

   private WritingQueueChannel(@NonNull Connection connection) {
      // nopAction is assigned before the listeners are registered because a state callback posts
      // it.
      this.nopAction = new NopSendAction(this);
      this.connection = connection;
      connection.setMessageListener((MessageListener) this::onMessage);
      connection.addStateListener((ConnectionState oldState, ConnectionState newState) -> {
         this.onStateChanged(connection, oldState, newState);
      });
   }

   WritingQueueChannel(int port, String host) {
      this(new Connection(port, host));
   }

   private void onStateChanged(Connection target, ConnectionState oldState, ConnectionState newState) {
      switch (newState) {
         case CONNECTING:
            synchronized (this) {
               // A fresh queue per connect. The first nop is posted 10 s out, and NopSendAction
               // re-arms itself from there.
               this.writingQueue = new DispatchQueue("WritingQueue(" + this.connection.getName() + ")");
               this.writingQueue.postDelayed(this.nopAction, 10000L);
            }

            this.onConnecting();
            break;
         case CONNECTED:
            // onConnected fires only on the CONNECTING to CONNECTED step, not when leaving
            // RECONNECTING.
            if (oldState == ConnectionState.CONNECTING) {
               this.onConnected();
            }
            break;
         case RECONNECTING:
            break;
         case DISCONNECTING:
            this.onDisconnecting();
            break;
         case DISCONNECTED:
            // The subclass hook runs first. Then queued writes are dropped and the queue quits.
            // The connection is released last.
            this.onDisconnected();
            synchronized (this) {
               if (this.writingQueue != null) {
                  this.writingQueue.removeAllCallbacks();
                  this.writingQueue.quit();
                  this.writingQueue = null;
               }
            }

            target.release();
      }

   }

   /**
    * RECONNECTING counts as active, so callers keep the channel during a reconnect.
    */
   public final boolean isActive() {
      ConnectionState state = this.connection.getState();
      return state == ConnectionState.CONNECTING || state == ConnectionState.CONNECTED || state == ConnectionState.RECONNECTING;
   }

   public final boolean isConnecting() {
      return this.connection.getState() == ConnectionState.CONNECTING;
   }

   public final boolean sendRequest(String host, SessionConfig config) {
      return this.connection.connect(host, config);
   }

   public final void close() {
      this.connection.disconnect();
   }

   protected abstract void onMessage(Message message);

   protected static void logUnknownMessage(Message message) {
      Logger.error("Unknown Message = [" + message + "]");
   }

   private boolean sendMessage(Message message) {
      return this.connection.sendMessage(message);
   }

   protected boolean send(int payloadType, int messageId) {
      return this.sendMessage(new Message(payloadType, messageId));
   }

   protected boolean send(int payloadType, int messageId, byte[] bytes) {
      return this.sendMessage(new Message(payloadType, messageId, bytes));
   }

   protected boolean send(int payloadType, int messageId, byte[] bytes, int offset, int length) {
      return this.sendMessage(new Message(payloadType, messageId, bytes, offset, length));
   }

   /**
    * Synchronized against queue setup and teardown. It posts when a queue exists, otherwise sends
    * on the calling thread.
    */
   protected final synchronized void sendNopQueued() {
      if (this.writingQueue != null) {
         this.writingQueue.post(() -> {
            this.sendDirect(201, 1);
         });
      } else {
         this.send(201, 1);
      }

   }

   private void sendDirect(int payloadType, int messageId) {
      this.send(payloadType, messageId);
   }

   /**
    * When queued, the array is read only when the task runs, so changes the caller makes to it
    * after this call can still be sent.
    */
   private synchronized void sendQueued(int payloadType, int messageId, byte[] bytes) {
      if (this.writingQueue != null) {
         this.writingQueue.post(() -> {
            this.sendDirectBytes(payloadType, messageId, bytes);
         });
      } else {
         this.send(payloadType, messageId, bytes);
      }

   }

   private void sendDirectBytes(int payloadType, int messageId, byte[] bytes) {
      this.send(payloadType, messageId, bytes);
   }

   /**
    * Goes straight to the connection and never passes through the writing queue.
    */
   protected final boolean sendPacket(MessageBuffer2 packet) {
      return this.connection.sendPayload(packet);
   }

   private void startWritingQueue() {
      synchronized (this) {
         this.writingQueue = new DispatchQueue("WritingQueue(" + this.connection.getName() + ")");
         this.writingQueue.postDelayed(this.nopAction, 10000L);
      }
   }

   private void stopWritingQueue() {
      synchronized (this) {
         if (this.writingQueue != null) {
            this.writingQueue.removeAllCallbacks();
            this.writingQueue.quit();
            this.writingQueue = null;
         }

      }
   }

   protected final MessageBuffer2 getConnectionConfig() {
      return this.connection.newPayload();
   }

   private static void emptyHook() {
   }

   private static void emptyCallback() {
   }

   protected void onConnected() {
   }

   protected void onDisconnecting() {
   }

   protected void onConnecting() {
   }

   protected void onDisconnected() {
   }
}
