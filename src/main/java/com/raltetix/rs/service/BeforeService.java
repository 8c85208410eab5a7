/*
 * Filters start requests: a missing intent, or one whose "runtype" extra is not "remotecall",
 * clears all notifications, calls ActivityManager.restartPackage for this package and stops the
 * service. A remote-call start leaves the service running.
 */
package com.raltetix.rs.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raltetix.rs.util.NotificationUtil;

public class BeforeService extends Service {

    @Override
    public void onCreate() {

        super.onCreate();

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    /**
     * Null counts as not a remote call, and "remotecall".equals(...) handles a missing extra
     * without a separate check.
     */
    private static boolean isNotRemoteCall(Intent intent) {
        if (intent == null)
            return true;
        else if (!"remotecall".equals(intent.getStringExtra("runtype")))
            return true;

        return false;
    }


    @Override
    public void onStart(Intent intent, int startId) {

        super.onStart(intent, startId);

        // The base onStartCommand calls onStart, so this check runs before START_STICKY is
        // returned.
        boolean notRemotecall = isNotRemoteCall(intent);

        if (notRemotecall) {
            NotificationUtil.clearAll(this);
            ((ActivityManager)getSystemService("activity")).restartPackage(getPackageName());
            stopSelf();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);

        return Service.START_STICKY;

    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;

    }

}
