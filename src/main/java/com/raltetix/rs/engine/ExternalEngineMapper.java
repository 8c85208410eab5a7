/*
 * Function that wraps each PackageInfo into an ExternalSystemEngineInfo, pairing the package with
 * the native library paths held by the owning EngineFinder.
 */
package com.raltetix.rs.engine;

import android.content.pm.PackageInfo;

import io.reactivex.functions.Function;

final class ExternalEngineMapper implements Function {
    final EngineFinder owner;

    ExternalEngineMapper(EngineFinder engineFinder) {
        this.owner = engineFinder;
    }

    private ExternalSystemEngineInfo toExternalEngineInfo(PackageInfo packageInfo) {
        return new ExternalSystemEngineInfo(packageInfo, EngineFinder.access$getNativeLibPath$p(this.owner));
    }

    @Override
    public final Object apply(Object o) {
        PackageInfo packageInfo = (PackageInfo) o;
        // A new engine info is built for every item, so each distinct PackageInfo yields its own
        // instance, and a non-PackageInfo input fails the cast above.
        return new ExternalSystemEngineInfo(packageInfo, EngineFinder.access$getNativeLibPath$p(this.owner));
    }
}
