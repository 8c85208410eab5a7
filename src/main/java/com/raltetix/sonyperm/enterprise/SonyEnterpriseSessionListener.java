package com.raltetix.sonyperm.enterprise;

import com.raltetix.rs.util.RemoteCallLog;
import com.velnenor.enterprise.DeviceControl;

/** Follows the vendor's device-control session: the engine may use it only while it runs. */
public final class SonyEnterpriseSessionListener extends DeviceControl.DeviceControlSessionListener {
    private static volatile boolean sessionAllowed;

    public static boolean isSessionAllowed() {
        return sessionAllowed;
    }

    @Override
    public void onSessionStarted() {
        RemoteCallLog.info("SonyEnterprise", "device control session started");
        sessionAllowed = true;
    }

    @Override
    public void onSessionEnded(boolean error) {
        RemoteCallLog.info("SonyEnterprise", "device control session ended, error " + error);
        sessionAllowed = false;
    }
}
