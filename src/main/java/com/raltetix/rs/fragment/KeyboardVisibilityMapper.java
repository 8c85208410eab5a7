/*
 * A stateless singleton RxJava function that BaseSettingFragment applies to the keyboard show/hide
 * stream to set the keyboard panel's visibility.
 */
package com.raltetix.rs.fragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Maps "keyboard shown" to View.GONE (8), otherwise View.VISIBLE (0).
final class KeyboardVisibilityMapper implements Function {
    public static final KeyboardVisibilityMapper INSTANCE = new KeyboardVisibilityMapper();

    KeyboardVisibilityMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // A null flag fails this check and throws, so it never maps to either visibility.
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        // The result is a boxed Integer because Function returns Object; e.g. false gives 0, so
        // the panel shows, and true gives 8, so it is hidden and takes no layout space.
        return !((Boolean) obj).booleanValue() ? Integer.valueOf(0) : Integer.valueOf(8);
    }

    private static int toVisibility(@NotNull Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (!it.booleanValue()) {
            return 0;
        }
        return 8;
    }
}
