package com.raltetix.rsperm;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.raltetix.rs.engine.CommandSender;
import com.raltetix.rs.engine.EngineInfo;
import com.raltetix.rs.channel.ChannelSendTask;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.util.ByteUtils;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.RootUtils;

import java.util.List;

/**
 * Relays commands to the native library through CommandSender and handles the callbacks it makes
 * back into this object.
 */
public final class UserEngine implements PermEngine {
   public static final String TAG = "UserEngine";
   private final String engineTag;
   private Context context;
   private ActivityManager activityManager;
   private Handler handler;
   private final NativeBridge engine;
   private final EngineInfo config;
   private final CommandSender runner;

   public UserEngine(Context context, Handler handler, EngineInfo config) {
      this.engineTag = "UserEngine";
      this.context = context;
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.handler = handler;
      this.engine = new NativeBridge();
      // Runs before config and runner are assigned, and its result is ignored, so a failed load
      // still produces an instance.
      this.loadNative(this.context, config.getLibraryPath());
      this.config = config;
      this.runner = new CommandSender(NativeBridge::jd2n);
   }

   @Override
   public final EngineInfo getConfig() {
      return this.config;
   }

   @Override
   public final void start() {
      RemoteCallLog.debug("UserEngine", RootUtils.getCallerLocation() + true);
      this.runner.sendEnable();
   }

   @Override
   public final void setEnabled(boolean isEnabled) {
      RemoteCallLog.debug("UserEngine", "perm enable update: " + isEnabled);
      this.runner.sendBoolean(isEnabled);
   }

   @Override
   public final void startEngine() {
      this.runner.startup();
   }

   @Override
   public final void onDataReceived(byte[] data, int len) {
      this.runner.sendBuffer(data, len);
   }

   @Override
   public final void shutdown() {
      try {
         RemoteCallLog.info("UserEngine", "start JNI_AgentShutdown");
         this.runner.sendStop();
         RemoteCallLog.info("UserEngine", "end JNI_AgentShutdown");
      } catch (Exception e) {
         RemoteCallLog.error("UserEngine", "Fail JNI_AgentShutdown : " + Log.getStackTraceString(e));
      }

   }

   @Override
   public final void setUrl(String url) {
      if (ServiceBinder.isScreenChannelDisabled()) {
         // Appended with '&', so url is expected to already contain a query string.
         url = url + "&screenchannel=0";
      }

      this.runner.sendUtf8String(url);
   }

   @Override
   public final void setMode(int mode) {
      this.runner.sendIntValue(mode);
   }

   /**
    * Tries the configured path first, then falls back to "psrn" by name; NativeBridge loads the
    * engine library. An UnsatisfiedLinkError from the fallback is not caught here and propagates.
    */
   private boolean loadNative(Context context, String library) {
      try {
         NativeBridge.load(library);
         NativeBridge.jscb(this, context);
         return true;
      } catch (UnsatisfiedLinkError e) {
         RemoteCallLog.warn("UserEngine", Log.getStackTraceString(e));
         NativeBridge.loadLibrary("psrn");
         return NativeBridge.jscb(this, context);
      } catch (Exception e) {
         RemoteCallLog.error("UserEngine", Log.getStackTraceString(e));
         return false;
      }
   }

   private static void handleDataChannel(byte[] data) {
      // The first 4 bytes are the code word, so a 20-byte buffer logs 16.
      RemoteCallLog.info("UserEngine", RootUtils.getCallerLocation() + String.format("data-channel data: %dByte", data.length - 4));
      ChannelSendTask task = new ChannelSendTask(data, DataChannel.nextSequence);
      // The task is keyed by the current sequence number. The increment happens only after flush,
      // so the next task gets a new key.
      DataChannel.queue.put(String.valueOf(DataChannel.nextSequence), task);
      ServiceBinder.obtain((Context)null);
      DataChannel.flush();
      ++DataChannel.nextSequence;
   }

   private static void handleFtpChannel(byte[] data) {
      RemoteCallLog.info("UserEngine", String.format("ftp-channel data: %dByte", data.length - 4));
   }

   public final void je01(byte[] data) {
      // The code comes from the first 4 bytes, little-endian, so data must be at least 4 bytes
      // long.
      int code = ByteUtils.readInt32LE(data, 0);
      RemoteCallLog.info("UserEngine", "rsperm.code : " + code);
      boolean handled = true;
      switch(code) {
      case 4:
      case 7:
         if (code == 4) {
            handleDataChannel(data);
         } else {
            handleFtpChannel(data);
         }
         break;
      case 11:
         // a screen-channel message (the supporter's pointer), dispatched in order as the
         // projection engine does
         ProjectionEngine.queueScreenPacket(data);
         break;
      default:
         handled = false;
      }

      if (!handled) {
         RemoteCallLog.info("UserEngine", "sendToTarget start");
         // Every other code goes to the handler, with the code as Message.what and the whole
         // buffer as obj.
         Message.obtain(this.handler, code, data).sendToTarget();
         RemoteCallLog.info("UserEngine", "sendToTarget end");
      }

   }

   public final int je03() {
      ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
      NetworkInfo info = connectivityManager.getActiveNetworkInfo();
      // Returns -1 when there is no active network. Otherwise it returns 11 for "WIFI" and 3 for
      // any other type.
      if (info == null) {
         return -1;
      } else {
         return info.getTypeName().equals("WIFI") ? 11 : 3;
      }
   }

   @Override
   public final void pause() {
      this.runner.sendQuery();
   }

   @Override
   public final List getRunningProcesses() {
      return this.activityManager.getRunningAppProcesses();
   }

   @Override
   public final boolean isAvailable() {
      return true;
   }

   @Override
   public final boolean isStopped() {
      return false;
   }

   public final int je02(byte[] data) {
      return -1;
   }
}
