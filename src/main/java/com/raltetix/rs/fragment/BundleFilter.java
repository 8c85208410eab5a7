/*
 * Stateless Rx predicate, shared through the single INSTANCE, that keeps only the bundles for
 * which BundleConnectKt.hasPinCode returns true.
 */
package com.raltetix.rs.fragment;

import android.os.Bundle;

import com.raltetix.rs.reverse.BundleConnectKt;

import io.reactivex.functions.Predicate;

final class BundleFilter implements Predicate<Bundle> {
    public static final BundleFilter INSTANCE = new BundleFilter();

    @Override
    public final boolean test(Bundle bundle) {
        return BundleConnectKt.hasPinCode(bundle);
    }
}
