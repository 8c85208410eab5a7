/*
 * Turns a Boolean stream into integer visibility codes with the sense flipped: false gives 0 and
 * true gives 4, the reverse of VisibleOrHiddenMapper.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class InverseVisibleOrHiddenMapper implements Function {

    public static final InverseVisibleOrHiddenMapper INSTANCE = new InverseVisibleOrHiddenMapper();

    InverseVisibleOrHiddenMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // A null element fails this Kotlin check before the unboxing below.
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        return Integer.valueOf(!((Boolean) obj).booleanValue() ? 0 : 4);
    }

    private static int inverseVisibilityOf(@NotNull Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        // XOR with true negates the flag, so this gives the same mapping as apply.
        return bool.booleanValue() ^ true ? 0 : 4;
    }
}
