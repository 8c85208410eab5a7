/*
 * Stateless function that maps an ApplicationInfo to its packageName, turning the
 * installed-applications list into a stream of package names.
 */
package com.raltetix.rs.engine;

import android.content.pm.ApplicationInfo;

import io.reactivex.functions.Function;

final class PackageNameMapper implements Function {
    public static final PackageNameMapper INSTANCE = new PackageNameMapper();

    PackageNameMapper() {
    }

    private static String getPackageName(ApplicationInfo applicationInfo) {
        return applicationInfo.packageName;
    }

    @Override
    public final Object apply(Object o) {
        ApplicationInfo applicationInfo = (ApplicationInfo) o;
        // RxJava's map rejects a null result, so an entry with a null packageName would end the
        // stream with an error.
        return applicationInfo.packageName;
    }
}
