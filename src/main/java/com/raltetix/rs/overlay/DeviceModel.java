package com.raltetix.rs.overlay;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * The settings pages of this device model that have no public action: the call settings of the
 * phone app and the "about phone" page of the settings app.
 */
public final class DeviceModel {
    private static final DeviceModel INSTANCE = new DeviceModel();

    private final ComponentName callComponent;
    private final ComponentName aboutPhoneComponent;

    private DeviceModel() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // Samsung phones keep the call settings under their own class name.
        callComponent = new ComponentName("com.android.phone", model.startsWith("SM-") || model.startsWith("SHV-")
                ? "com.android.phone.callsettings.CallSettingsActivity"
                : "com.android.phone.CallFeaturesSetting");
        aboutPhoneComponent = new ComponentName("com.android.settings",
                "com.android.settings.Settings$DeviceInfoSettingsActivity");
    }

    public static DeviceModel getInstance() {
        return INSTANCE;
    }

    public ComponentName getCallComponent() {
        return callComponent;
    }

    public ComponentName getAboutPhoneComponent() {
        return aboutPhoneComponent;
    }

    /** True when the device has a phone radio. */
    public static boolean isPhone(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }
}
