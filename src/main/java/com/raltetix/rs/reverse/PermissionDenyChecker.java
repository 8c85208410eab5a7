package com.raltetix.rs.reverse;

import android.content.Context;
import android.os.Build;

import com.raltetix.rs.dialog2.AppConfig;
import com.raltetix.util.permission.DangerousPermission;
import com.raltetix.util.permission.DangerousPermissionUtil;
import com.raltetix.util.permission.SpecialPermissionUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Tells whether the permissions that the app needs (AppConfig's dangerous and special ones) are
 * still denied. Before Android 6 every permission is granted at install.
 */
public class PermissionDenyChecker
{
    @NotNull
    private final Context context;

    public PermissionDenyChecker(@NotNull Context context) {
        this.context = context;
    }

    public final boolean isGranted(@NotNull DangerousPermission permission) {
        return Build.VERSION.SDK_INT < 23 || DangerousPermissionUtil.isGranted(context, permission);
    }

    public final boolean isDenied() {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        return !DangerousPermissionUtil.getDenied(context, AppConfig.storagePermissions).isEmpty()
                || SpecialPermissionUtil.hasDenied(context, AppConfig.overlayPermissions);
    }

    public final boolean hasDeniedPermission() {
        return isDenied();
    }

    public final boolean hasDeniedPermissions() {
        return isDenied();
    }
}
