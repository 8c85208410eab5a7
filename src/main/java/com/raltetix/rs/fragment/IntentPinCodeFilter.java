/*
 * An RxJava predicate that keeps only intent-data bundles for which BundleConnectKt.hasPinCode
 * returns true; BaseSettingFragment filters the activity's intent data with it before
 * PinCodeConsumer.
 */
package com.raltetix.rs.fragment;

import android.os.Bundle;

import com.raltetix.rs.reverse.BundleConnectKt;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class IntentPinCodeFilter implements Predicate {
    /**
     * Holds no state, so the one shared INSTANCE serves every stream.
     */
    public static final IntentPinCodeFilter INSTANCE = new IntentPinCodeFilter();

    IntentPinCodeFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        // An item that is not a Bundle throws ClassCastException here, and a null one fails the
        // check below.
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkParameterIsNotNull(bundle, "it");
        return BundleConnectKt.hasPinCode(bundle);
    }

    private static boolean hasPinCode(@NotNull Bundle it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return BundleConnectKt.hasPinCode(it);
    }
}
