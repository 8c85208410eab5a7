/*
 * Resolves, once at construction, the on-disk paths of a primary, a Sony and an SDK native
 * library. Each candidate file name is lib plus a base name plus an optional _neon suffix plus
 * .so, looked up with RootUtils.fileExists first in the app's native library directory and then in
 * the system library directory. A library that is not found leaves its path null, and when all
 * three are null the process exits. The getters return the stored results unchanged.
 */
package com.raltetix.rs.engine;

import android.content.Context;
import android.os.Build;

import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RootUtils;

import com.raltetix.util.logging.Logger;

import java.io.File;

public final class EngineNativeLibPath {
    private static final String NEON_SUFFIX = "_neon";
    private static final String PRIMARY_LIB_BASE = "psrn";
    private static final String SDK_LIB_BASE = "psrn_sdk";
    private static final String SONY_LIB_BASE = "psrnsony";
    /**
     * Each of the three paths may be null when its library was not found, and the SDK path may
     * also be a bare library name.
     */
    private final String primaryLibPath;
    private final String sdkLibPath;
    private final String sonyLibPath;

    public EngineNativeLibPath(Context context) {
        // The NEON result decides whether the primary and SDK names carry the _neon suffix, and
        // the Sony name never does.
        boolean isNeon = AppContext.isNeonSupported();
        String systemLibDir = getSystemLibDir(context);
        String appLibDir = getAppLibDir(context);
        Logger.info("Device     : " + Build.MODEL + " [SDK: " + Build.VERSION.SDK_INT + ", isNeon? " + isNeon + ", is64Bit? " + AppContext.is64Bit() + "]");
        Logger.info("LibDirPath : " + appLibDir);
        this.primaryLibPath = resolvePrimaryLibPath(systemLibDir, appLibDir, isNeon);
        this.sonyLibPath = resolveSonyLibPath(systemLibDir, appLibDir);
        this.sdkLibPath = findSdkLibPath(context, systemLibDir, appLibDir, isNeon);
        Logger.debug("cp   : " + this.primaryLibPath);
        Logger.debug("sap  : " + this.sonyLibPath);
        Logger.debug("sdkp : " + this.sdkLibPath);
        // If all three lookups failed, the error is reported and logged and the process exits with
        // status 0, while a single found path is enough to continue.
        if (this.primaryLibPath == null && this.sonyLibPath == null && this.sdkLibPath == null) {
            AppContext.reportError("System Library load error");
            Logger.error(".so file can not be found in the device.");
            System.exit(0);
        }
    }

    private static String getSystemLibDir(Context context) {
        // Before API 26, /system/lib/ is always used, and from API 26 an app native directory
        // containing arm64 selects /system/lib64/.
        if (Build.VERSION.SDK_INT < 26) {
            return "/system/lib/";
        }
        if (context.getApplicationInfo().nativeLibraryDir.contains("arm64")) {
            return "/system/lib64/";
        }
        return "/system/lib/";
    }

    private static String getAppLibDir(Context context) {
        // From API 21 the app's nativeLibraryDir plus a trailing separator is used, and older
        // releases use the package's lib folder under /data/data/.
        if (Build.VERSION.SDK_INT >= 21) {
            return context.getApplicationInfo().nativeLibraryDir + File.separator;
        }
        return "/data/data/" + context.getPackageName() + "/lib/";
    }

    private static String resolvePrimaryLibPath(String systemLibDir, String appLibDir, boolean isNeon) {
        // On the IRIS tab II model the primary library is searched in /system/lib/arm/ as its
        // system directory, and always without the _neon suffix.
        if (isIrisTabII()) {
            Logger.verbose("IRIS tab II Model");
            return findLibPath(PRIMARY_LIB_BASE, "/system/lib/arm/", appLibDir, false);
        }
        return findLibPath(PRIMARY_LIB_BASE, systemLibDir, appLibDir, isNeon);
    }

    private static boolean isIrisTabII() {
        String model = Build.MODEL.toLowerCase();
        // The model is lower-cased first, so "IRIS TAB II" and "Iris_Tab_II" both match.
        return model.startsWith("iris") && (model.equals("iris tab ii") || model.equals("iris_tab_ii"));
    }

    private static String resolveSonyLibPath(String systemLibDir, String appLibDir) {
        return findLibPath(SONY_LIB_BASE, systemLibDir, appLibDir, false);
    }

    private static String findSdkLibPath(Context context, String systemLibDir, String appLibDir, boolean isNeon) {
        // A copy in the app directory wins outright, whether or not the app is a system app.
        String sdkPath = findLibFileByName(appLibDir, SDK_LIB_BASE, isNeon);
        if (RootUtils.fileExists(sdkPath)) {
            return sdkPath;
        }
        String sdkPath2 = findLibFileByName(systemLibDir, SDK_LIB_BASE, isNeon);
        if (!RootUtils.fileExists(sdkPath2)) {
            return null;
        }
        // A non-system app gets the absolute system path. A system app gets only psrn_sdk or
        // psrn_sdk_neon, with no directory, lib prefix or .so, and two warnings are logged.
        if (!AppContext.isSystemApp(context, context.getPackageName())) {
            return sdkPath2;
        }
        Logger.warn("So does not detected.");
        Logger.warn("Loading mode is converted into a relative path.");
        return isNeon ? SDK_LIB_BASE + NEON_SUFFIX : SDK_LIB_BASE;
    }

    // looks in the app's library dir first, then in the system dir
    private static String findLibPath(String base, String systemLibDir, String appLibDir, boolean isNeon) {
        // The result is null when neither location holds the file, and each candidate is tested
        // with RootUtils.fileExists.
        String libPath = findLibFileByName(appLibDir, base, isNeon);
        if (RootUtils.fileExists(libPath)) {
            return libPath;
        }
        String libPath2 = findLibFileByName(systemLibDir, base, isNeon);
        return RootUtils.fileExists(libPath2) ? libPath2 : null;
    }

    private static String findLibFileByName(String libDir, String base, boolean isNeon) {
        // isNeon only chooses between the _neon suffix and none, and the directory and base are
        // passed through unchanged.
        return buildLibFilePath(libDir, base, isNeon ? NEON_SUFFIX : null);
    }

    /**
     * libDir must end with a separator, which both directory helpers ensure. For example,
     * /system/lib/ with psrn and _neon gives /system/lib/libpsrn_neon.so, and a null suffix gives
     * /system/lib/libpsrn.so.
     */
    private static String buildLibFilePath(String libDir, String base, String suffix) {
        StringBuilder filePathBuilder = new StringBuilder();
        filePathBuilder.append(libDir);
        filePathBuilder.append("lib");
        filePathBuilder.append(base);
        filePathBuilder.append(suffix == null ? "" : suffix);
        filePathBuilder.append(".so");
        return filePathBuilder.toString();
    }

    public final String getPrimaryLibPath() {
        return this.primaryLibPath;
    }

    public final String getSonyLibPath() {
        return this.sonyLibPath;
    }

    public final String getSdkLibPath() {
        return this.sdkLibPath;
    }
}
