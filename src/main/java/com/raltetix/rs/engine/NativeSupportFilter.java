/*
 * Predicate that keeps a PackageInfo only when SignatureVerifier.matchesPackageInfo returns true
 * for it with the owning EngineFinder's context.
 */
package com.raltetix.rs.engine;

import android.content.pm.PackageInfo;

import com.raltetix.rs.util.SignatureVerifier;

import io.reactivex.functions.Predicate;

final class NativeSupportFilter implements Predicate {
    final EngineFinder owner;

    NativeSupportFilter(EngineFinder engineFinder) {
        this.owner = engineFinder;
    }

    private boolean isNativeSupported(PackageInfo packageInfo) {
        return SignatureVerifier.matchesPackageInfo(EngineFinder.access$getContext$p(this.owner), packageInfo);
    }

    @Override
    public final boolean test(Object o) {
        PackageInfo packageInfo = (PackageInfo) o;
        // A rejected package is simply dropped from the stream rather than raised as an error, and
        // a non-PackageInfo item throws ClassCastException.
        return SignatureVerifier.matchesPackageInfo(EngineFinder.access$getContext$p(this.owner), packageInfo);
    }
}
