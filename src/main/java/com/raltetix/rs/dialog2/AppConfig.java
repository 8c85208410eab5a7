package com.raltetix.rs.dialog2;

import com.raltetix.util.permission.DangerousPermission;
import com.raltetix.util.permission.SpecialPermission;

/**
 * Compile-time boolean feature flags and immutable configuration constants.
 */
public final class AppConfig {

    // --- Feature Flags ---
    public static final boolean featureFlagA = false;
    public static final boolean featureFlagB = true;
    public static final boolean featureFlagC = true;
    public static final boolean featureFlagD = true;
    public static final boolean featureFlagE = true;
    public static final boolean featureFlagF = true;
    public static final boolean featureFlagG = true;
    public static final boolean featureFlagH = true;
    public static final boolean featureFlagI = true;
    public static final boolean featureFlagJ = true;
    public static final boolean featureFlagK = true;
    public static final boolean featureFlagL = true;

    // --- Permission & Configuration ---
    public static final int maxLevel = 4;
    /**
     * Static final primitives and Strings are inlined into callers at compile time. Changing one
     * means recompiling every class that reads it.
     */
    public static final int minLevel = 3;
    public static final String WEBSITE_URL = "http://www.vendor.example";
    /**
     * Only the RGB bits (red) are set. The alpha byte is zero.
     */
    public static final int highlightColor = 0xFF0000;

    public static final String NATIVE_LIB_NAME = "jzlib";
    /**
     * The literal has no "Qa", so this is always false.
     */
    public static final boolean IS_QA_BUILD = "release".contains("Qa");

    public static final SpecialPermission[] overlayPermissions = new SpecialPermission[]{
        SpecialPermission.DRAW_OVERLAYS,
        SpecialPermission.WRITE_SETTINGS
    };

    public static final DangerousPermission[] storagePermissions = new DangerousPermission[]{
        DangerousPermission.WRITE_EXTERNAL_STORAGE,
        DangerousPermission.CALL_PHONE,
        DangerousPermission.READ_PHONE_STATE,
        DangerousPermission.GET_ACCOUNTS
    };
}
