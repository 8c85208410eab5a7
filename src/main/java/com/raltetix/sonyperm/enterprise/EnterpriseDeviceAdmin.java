package com.raltetix.sonyperm.enterprise;

import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;

import com.raltetix.rs.app.ContextContainer;

/**
 * The app's device administrator, which the vendor enterprise API requires before it opens a
 * device-control session. SonyPermissionAllowActivity asks the user to activate it.
 */
public class EnterpriseDeviceAdmin extends DeviceAdminReceiver {
    private static final int REQUEST_CODE = 0x5301;

    public static ComponentName getAdminComponent() {
        return new ComponentName(ContextContainer.getInstance().getApplicationContext(), EnterpriseDeviceAdmin.class);
    }

    /** The request code of the "add device admin" screen. */
    public static int getRequestCode() {
        return REQUEST_CODE;
    }
}
