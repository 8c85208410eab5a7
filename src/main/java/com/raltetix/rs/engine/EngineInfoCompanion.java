/*
 * Static helpers that decide whether the SDK native library may be used and return the matching
 * path from an EngineNativeLibPath.
 */
package com.raltetix.rs.engine;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class EngineInfoCompanion {
    private EngineInfoCompanion() {
    }

    public EngineInfoCompanion(byte b) {
        this();
    }

    public static boolean isSupportSdkLib(int versionCode) {
        // Both conditions must hold, so API 18 with version 400 gives false, and so does API 21
        // with version 322.
        return Build.VERSION.SDK_INT >= 19 && versionCode >= 323;
    }

    /**
     * Returns the SDK path when isSupportSdk is true and the primary path otherwise, and a null
     * choice makes Intrinsics.throwNpe throw NullPointerException instead of returning null.
     */
    public static String getLibPath(EngineNativeLibPath nativeLibPath, boolean isSupportSdk) {
        String libPath;
        if (isSupportSdk) {
            libPath = nativeLibPath.getSdkLibPath();
            if (libPath == null) {
                Intrinsics.throwNpe();
            }
        } else {
            libPath = nativeLibPath.getPrimaryLibPath();
            if (libPath == null) {
                Intrinsics.throwNpe();
            }
        }
        return libPath;
    }
}
