package com.raltetix.rs.fragment;

import com.raltetix.util.permission.SpecialPermission;

// Maps SpecialPermission ordinals to the case numbers used when switching on them.
@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
public final class PermissionTypeSwitchMap {
    // Sized to cover every constant; unlisted ordinals stay 0, which matches no case and falls to
    // default.
    public static final int[] SPECIAL_PERMISSION_SWITCH_MAP = new int[SpecialPermission.values().length];

    static {
        SPECIAL_PERMISSION_SWITCH_MAP[SpecialPermission.DRAW_OVERLAYS.ordinal()] = 1;
        SPECIAL_PERMISSION_SWITCH_MAP[SpecialPermission.WRITE_SETTINGS.ordinal()] = 2;
    }
}
