/*
 * Maps a Boolean stream to integer visibility codes: true gives 0 and false gives 4, the same pair
 * EmptyStringVisibilityMapper uses.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class VisibleOrHiddenMapper implements Function {

    public static final VisibleOrHiddenMapper INSTANCE = new VisibleOrHiddenMapper();

    VisibleOrHiddenMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        // A null element is rejected by the check above before it is unboxed.
        return Integer.valueOf(((Boolean) obj).booleanValue() ? 0 : 4);
    }

    /**
     * Typed form of the same mapping: true gives 0 and false gives 4.
     */
    private static int visibilityOf(@NotNull Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool.booleanValue() ? 0 : 4;
    }
}
