package com.raltetix.sonyperm.enterprise;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import com.raltetix.sonyperm.control.SonyInjector;

/** The device-admin state that the vendor enterprise API needs. */
public final class SonyDeviceAdmin {
    public static boolean isActiveAdmin(Context context) {
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return manager != null && manager.isAdminActive(EnterpriseDeviceAdmin.getAdminComponent());
    }

    /** With the admin active, opens the vendor's device-control session. */
    public static void activateAdmin(Context context) {
        if (isActiveAdmin(context)) {
            SonyInjector.connect(context);
        }
    }
}
