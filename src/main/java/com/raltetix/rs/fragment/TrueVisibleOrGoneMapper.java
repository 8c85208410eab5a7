/*
 * Maps a Boolean stream to integer visibility codes: true gives 0 and false gives 8.
 * VisibleOrHiddenMapper differs by using 4 for false.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class TrueVisibleOrGoneMapper implements Function {

    public static final TrueVisibleOrGoneMapper INSTANCE = new TrueVisibleOrGoneMapper();

    TrueVisibleOrGoneMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        // A null element is rejected by the check above before it is unboxed.
        return Integer.valueOf(((Boolean) obj).booleanValue() ? 0 : 8);
    }

    /**
     * Typed form of the same mapping: true gives 0 and false gives 8.
     */
    private static int visibilityOf(@NotNull Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool.booleanValue() ? 0 : 8;
    }
}
