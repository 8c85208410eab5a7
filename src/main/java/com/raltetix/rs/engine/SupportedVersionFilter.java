/*
 * Stateless predicate that accepts every package below API 24, and from API 24 only packages whose
 * versionCode is at least 323.
 */
package com.raltetix.rs.engine;

import android.content.pm.PackageInfo;
import android.os.Build;

import io.reactivex.functions.Predicate;

final class SupportedVersionFilter implements Predicate {
    public static final SupportedVersionFilter INSTANCE = new SupportedVersionFilter();

    SupportedVersionFilter() {
    }

    private static boolean isSupportedVersion(PackageInfo packageInfo) {
        return Build.VERSION.SDK_INT < 24 || packageInfo.versionCode >= 323;
    }

    @Override
    public final boolean test(Object o) {
        PackageInfo packageInfo = (PackageInfo) o;
        // For example, on API 25 a versionCode of 322 is rejected and 323 is kept, while on API 23
        // both pass.
        return Build.VERSION.SDK_INT < 24 || packageInfo.versionCode >= 323;
    }
}
