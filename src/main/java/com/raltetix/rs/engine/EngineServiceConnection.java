/*
 * Binds to the engine service named by an EngineInfo and tracks its progress in a volatile state
 * (disconnected, connecting, connected), with changes guarded by this object's monitor. connect()
 * starts the bind and moves to connecting. The system's onServiceConnected stores the service
 * interface and hands off to prepareEngine on a new thread. That thread registers an event
 * callback, has the service check the native library path, and only then marks the connection
 * connected and notifies the Callback. A failed preparation, an explicit disconnect or a system
 * disconnect clears the service, resets the state and reports onServiceDisconnected.
 */
package com.raltetix.rs.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.raltetix.rsperm.IDummy;
import com.raltetix.rsperm.IDummyCallback;
import com.raltetix.rsperm.RSPermBinder;
import com.raltetix.util.logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EngineServiceConnection implements ServiceConnection {
  @Nullable private volatile IDummy service;
  private final Context context;
  private final EngineInfo info;
  private final Callback callback;
  /**
   * Holds one of the three STATE values, though the public queries below compare against the raw
   * numbers 0, 1 and 2.
   */
  private volatile int state;
  private static final int STATE_DISCONNECTED = 0;
  private static final int STATE_CONNECTING = 1;
  private static final int STATE_CONNECTED = 2;
  public static final Companion companion = new Companion((byte) 0);


  private final void setService(IDummy service) {
    this.service = service;
  }

  @Nullable
  private IDummy getService() {
    return service;
  }

  private final int getState() {

    return state;
  }

  private final void setState(int state) {

    this.state = state;
  }

  public final boolean isDisconnected() {
    return state == 0;
  }

  public final boolean isConnecting() {
    return state == 1;
  }

  /**
   * Being connected also needs a non-null service, because the disconnect paths clear the service
   * and the state together.
   */
  public final boolean isConnected() {
    return state == 2 && service != null;
  }

  public final synchronized boolean connect() {
    // A bind starts only from a fully disconnected state; a call while connecting or connected
    // logs and returns false.
    if (state == 0 && service == null) {
      Logger.verbose("Connect Service");
      try {
        Intent intent = new Intent();
        intent.setClassName(info.getPackageName(), info.getClassName());
        // A refused bind is turned into an exception so it goes through the same unbind and reset
        // path as any other failure.
        if (!context.bindService(intent, (ServiceConnection) this, 1)) {
          throw new RuntimeException("Cannot made the connection");
        }
        state = 1;
      } catch (Exception e) {
        Logger.error("Failed to connect the service [" + e.getMessage() + "]");

        try {
          context.unbindService((ServiceConnection) this);
        } catch (Exception ignored) {
          // a failed unbind is ignored; the state is reset below
        } finally {
          if (state != 0) {
            service = null;
            state = 0;
            callback.onServiceDisconnected();
          }

        }
      }
      // True means only that the bind was accepted; the service itself arrives later through
      // onServiceConnected.
      return state == 1;
    }

    Logger.error("Connection is already made");
    return false;
  }

  public final synchronized void disconnect() {
    Logger.verbose("Disconnect Service");

    try {
      // The volatile field is read once, so the null check and the call use the same reference.
      IDummy current = service;
      if (current != null) {
        current.setDisplayMode(0);
      }
    } catch (Exception e) {
      Logger.error("Failed to clear flag [" + e.getMessage() + "]");
    }

    try {
      // Unbinding is still attempted when clearing the display mode failed.
      context.unbindService((ServiceConnection) this);
    } catch (Exception e) {
      Logger.error("Failed to disconnect the service [" + e.getMessage() + "]");
      return;
    } finally {
      // The finally block runs even when unbinding throws and the catch returns, so the state is
      // reset in both cases.
      if (state != 0) {
        service = null;
        state = 0;
        callback.onServiceDisconnected();
      }

    }
  }

  @Override
  public final synchronized void onServiceConnected(@NotNull ComponentName name, @NotNull IBinder binder) {
    Logger.debug("Service is connected :: " + name);
    // The state stays at connecting here; prepareEngine moves it to connected only after setup
    // succeeds.
    service = RSPermBinder.asInterface(binder);
    // the engine is prepared off the binder callback thread
    (new Thread((Runnable) (new Runnable() {
      public void run() {
        prepareEngine();
      }
    }))).start();
  }

  private final synchronized void prepareEngine() {
    // The connection may have been dropped between starting the thread and this method taking the
    // lock.
    if (state == 0 || service == null) {
      Logger.warn("Service is already disconnected");
      return;
    }

    try {
      Logger.verbose("register Callback");
      IDummy service = EngineServiceConnection.this.service;
      service.registerCallback(new IDummyCallback.Stub() {
        @Override
        public final void onEvent(@NotNull byte[] data) {
          callback.onServiceEvent(data);
        }

        @Override
        public final int getInt(@NotNull byte[] data) {
          return -1234;
        }
      });
      String libPath = info.getNativeLibPath();
      Logger.verbose("load Native library :: " + libPath);
      service = EngineServiceConnection.this.service;
      int retCode = service.checkPath(libPath);
      // A negative return code counts as failure, and the catch then calls disconnect, which
      // re-enters the same monitor.
      if (retCode < 0) {
        throw new RuntimeException("Failed to load native library [retCode = " + retCode + "]");
      }

      state = 2;
      callback.onServiceConnected(EngineServiceConnection.this.service);
      return;
    } catch (Exception e) {
      Logger.error("Failed to prepare engine [" + e.getMessage() + "]");
      disconnect();
    }
  }

  @Override
  public final synchronized void onServiceDisconnected(@NotNull ComponentName name) {
    Logger.error("Service is disconnected :: " + name);
    // The state check makes a repeated disconnect report the callback only once.
    if (state != 0) {
      service = null;
      state = 0;
      callback.onServiceDisconnected();
    }

  }

  public EngineServiceConnection(@NotNull Context context, @NotNull EngineInfo info, @NotNull Callback callback) {
    this.context = context;
    this.info = info;
    this.callback = callback;
  }

  public interface Callback {
    void onServiceConnected(@NotNull IDummy service);

    void onServiceDisconnected();

    void onServiceEvent(@NotNull byte[] data);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }
}
