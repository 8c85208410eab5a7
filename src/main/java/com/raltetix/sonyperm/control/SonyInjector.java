package com.raltetix.sonyperm.control;

import android.content.Context;

import com.raltetix.sonyperm.enterprise.EnterpriseDeviceAdmin;
import com.raltetix.sonyperm.enterprise.SonyEnterpriseSessionListener;
import com.velnenor.enterprise.DeviceControl;

/**
 * Input injection through the vendor's device-control session. connect opens the session; it is
 * connected once the vendor reports the session started.
 */
public final class SonyInjector {
    private static DeviceControl deviceControl;

    private SonyInjector() {
    }

    public static synchronized void connect(Context context) {
        if (deviceControl == null) {
            deviceControl = new DeviceControl(EnterpriseDeviceAdmin.getAdminComponent(), context.getApplicationContext(),
                    new SonyEnterpriseSessionListener());
        }
    }

    public static synchronized boolean isConnected() {
        return deviceControl != null && SonyEnterpriseSessionListener.isSessionAllowed();
    }
}
