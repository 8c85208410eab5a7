package com.raltetix.sonyperm.control;

import android.content.Context;

import com.raltetix.sonyperm.enterprise.SonyDeviceAdmin;
import com.raltetix.sonyperm.enterprise.SonyServiceChecker;

import java.io.File;

/**
 * The vendor's remote-control permission: the vendor service is on the device and the app is its
 * active device admin. The internal vendor engine also needs its native library (libpsrnsony).
 */
public final class SonyPerm {
    private static final String ENGINE_LIB = "libpsrnsony.so";

    private SonyPerm() {
    }

    public static boolean hasPermission(Context context) {
        return context != null && SonyServiceChecker.isServiceAvailable(context) && SonyDeviceAdmin.isActiveAdmin(context);
    }

    public static boolean isAvailable(Context context) {
        return hasPermission(context);
    }

    public static boolean isInjectorAvailable(Context context) {
        return hasPermission(context);
    }

    public static boolean isEngineAvailable(Context context) {
        return hasPermission(context)
                && (new File(context.getApplicationInfo().nativeLibraryDir, ENGINE_LIB).exists()
                || new File("/system/lib/" + ENGINE_LIB).exists() || new File("/system/lib64/" + ENGINE_LIB).exists());
    }
}
