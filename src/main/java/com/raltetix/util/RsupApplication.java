/*
 * Application subclass that prepares process-wide state when the app starts. It stores the base
 * context statically, sets up context helpers, the log tag, permission lists, error reporting and
 * a crash handler. It also registers a screen and battery receiver, loads custom resources,
 * creates a notification channel on Android O and later, and logs device info. It keeps one static
 * ServiceBinder engine: bindEngine2 replaces it and may start a ServiceBindThread, stopEngine
 * releases and rebinds it, and unbindEngine disconnects it. A crash or restart call tears
 * everything down in a fixed order and then restarts the package.
 */
package com.raltetix.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.raltetix.commons.voicechat.P2pApplication;
import com.raltetix.rs.activity.ActivityStack;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.dialog2.AppConfig;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.receiver.SystemEventReceiver;
import com.raltetix.rs.resources.CustomResources;
import com.raltetix.rs.sysinfo.ProcessManager;
import com.raltetix.rs.util.Analytics;
import com.raltetix.rs.util.AppCleaner;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.util.logging.Logger;
import com.raltetix.util.permission.PermissionChecker;

public class RsupApplication extends P2pApplication {

    public static final String NOTIFICATION_CHANNEL_ID	= "rcmp_default_id";
    private static final String TAG = "RsupApplication";
    /**
     * Set in onCreate from getBaseContext and read statically elsewhere, for example by
     * NativeLibLoader; it is null until onCreate runs.
     */
    public static Context appContext;

    /**
     * Shared binder: replaced by bindEngine2 and bindEngine, used by stopEngine and
     * releaseEngineHandler, and cleared by unbindEngine.
     */
    static ServiceBinder engine;
    private static SystemEventReceiver screenReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of startup so that the later steps in this method can use it.
        appContext = getBaseContext();

        AppContext.init(this);
        Logger.setTag("RemoteCall");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These two literals differ, so the condition is false and both the overlay and the
            // storage permission lists are set.
            if ("china".equals("examplenet_stb")) {
                PermissionChecker.getInstance().setPermissions(AppConfig.overlayPermissions, null);
            } else {
                PermissionChecker.getInstance().setPermissions(AppConfig.overlayPermissions, AppConfig.storagePermissions);
            }
        }

        appContext.getPackageName();
        ErrorLogReport.init(RsupApplication.this);
        // An uncaught exception on any thread goes to handleUncaughtException, which ends by
        // restarting the app.
        Thread.setDefaultUncaughtExceptionHandler(this::handleUncaughtException);
        registerScreenStateReceiver();
        CustomResources.INSTANCE.setResources(getApplicationContext());

        // Notification channels exist only from API 26; calling createNotificationChannel again
        // with the same id does not make a duplicate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mManager = (NotificationManager) appContext.getSystemService
                    (Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string
                    .common_app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mManager.createNotificationChannel(channel);
        }
        logDeviceInfo();
        // reading the singleton loads the analytics class
        Analytics analytics = Analytics.INSTANCE;
    }

    /**
     * For a non-null throwable it prints the trace, reports it under code 60000 with the full
     * stack, and writes the auth server settings to the Crashlytics log before the exception
     * itself. The teardown and restart run even when the throwable is null.
     */
    private void handleUncaughtException(final Thread thread, final Throwable throwable) {
        RemoteCallLog.info(TAG, "uncaughtException");
        if (null != throwable) {
            throwable.printStackTrace();
            ErrorLogReport.reportDetailError("60000", "App crashed: " + throwable.getMessage(), Log.getStackTraceString(throwable));
            //crashlytics log info
            Crashlytics.log("ServerAddr : " + SettingPreferences.getAuthServerAddress());
            Crashlytics.log("Port : " + SettingPreferences.getAuthServerSslEnabled());
            Crashlytics.log("DeviceID : android_id");
            Crashlytics.logException(throwable);
        }
        shutdownAndRestart();
    }

    private static void logDeviceInfo() {
        Logger.info("----------------------------------------------");
        Logger.info("RemoteCall = com.examplecorp.rs.activity.examplecorp.cn ver 6.0.23.1 (Build 330)");
        Logger.info("Device = " + Build.MODEL + " // " + Build.MANUFACTURER + " // " + Build.VERSION.SDK_INT);
        Logger.info("----------------------------------------------");
    }

    /**
     * Drops any cached binder and obtains a fresh one for this context, then checks processes. A
     * ServiceBindThread, whose run calls stopEngine, starts only when
     * ProcessManager.hasRaltetixProcess returns false.
     */
    public final void bindEngine2() {
        RemoteCallLog.info(TAG, "bindEngine()");

        ServiceBinder.clearInstance();
        engine					= ServiceBinder.obtain(this);

        boolean needBind		= checkProcess2();
        if(needBind) {
            ServiceBindThread bt = new ServiceBindThread(this);
            bt.start();
        }
    }

    private static void bindEngine(Context context)
    {
        ServiceBinder.clearInstance();
        engine					= ServiceBinder.obtain(context);
    }

    /**
     * Releases the engine's notifier and then calls its bindEngine; it does nothing while engine
     * is null. ServiceBindThread calls it off the calling thread.
     */
    static void stopEngine() {
        if(engine != null)
            engine.notifier.release();

        if(engine != null)
            engine.bindEngine();
    }

    private static void releaseEngineHandler() {
        if(engine == null) return;
        engine.notifier.release();
    }

    /**
     * Nulling the field makes later stopEngine and releaseEngineHandler calls do nothing until a
     * new engine is obtained.
     */
    public static void unbindEngine() {
        RemoteCallLog.info(TAG, "unbindService()");
        if(engine != null) {
            engine.disconnect();
            engine = null;
        }
    }

    private void registerScreenStateReceiver() {
        RemoteCallLog.info(TAG, "regScreenStateBroadcast");

        // Screen on and off broadcasts reach only receivers registered at runtime.
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers its current value at once.
        screenReceiver = new SystemEventReceiver();
        IntentFilter filter		= new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(screenReceiver, filter);
    }

    private void unregisterScreenStateReceiver() {
        RemoteCallLog.info(TAG, "unRegScreenStateBroadcast");
        if (screenReceiver != null) {
            // An IllegalArgumentException means the receiver was not registered; it is logged, and
            // the field is still cleared.
            try {
                unregisterReceiver(screenReceiver);
            } catch (IllegalArgumentException e) {
                RemoteCallLog.error(TAG, e.getLocalizedMessage());
            }
            screenReceiver = null;
        }
    }

    public final void restart() {
        shutdownAndRestart();
    }

    /**
     * Order: disconnect the engine, drop the receiver, run the app cleanup, finish all activities
     * and reset resources, and only then ask ActivityManager to restart the package.
     */
    private void shutdownAndRestart() {
        unbindEngine();
        unregisterScreenStateReceiver();
        AppCleaner.release(this);
        AppCleaner.cleanUp(this);
        ActivityStack.INSTANCE.finishAll();
        CustomResources.INSTANCE.reset();

        ActivityManager am 		= (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        am.restartPackage(getPackageName());
    }

    private boolean checkProcess2()
    {
        RemoteCallLog.info(TAG, "checkProcess()");
        // The browser is killed first; a bind is needed only when no matching process is found
        // afterwards.
        ProcessManager.killBrowser(this);
        boolean needBind		= !ProcessManager.hasRaltetixProcess(this);

        return needBind;
    }

    private boolean needsBind() {
        return !ProcessManager.hasRaltetixProcess(this);
    }
}
