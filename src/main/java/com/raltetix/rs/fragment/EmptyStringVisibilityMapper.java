/*
 * Maps each string from an Rx stream to an integer visibility code, so text content can decide
 * whether a view shows. It keeps no state, so the shared INSTANCE can serve every stream.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class EmptyStringVisibilityMapper implements Function {

    public static final EmptyStringVisibilityMapper INSTANCE = new EmptyStringVisibilityMapper();

    EmptyStringVisibilityMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((String) obj, "it");
        // Gives 0 (View.VISIBLE) when kotlin.text.StringsKt.isBlank returns false for the string, otherwise 4
        // (View.INVISIBLE); null input throws above.
        return Integer.valueOf(!kotlin.text.StringsKt.isBlank((CharSequence) (String) obj) ? 0 : 4);
    }

    /**
     * Applies the same rule as apply for a typed caller: "abc" gives 0, while "" or "   " gives 4.
     */
    private static int emptyVisibility(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return !kotlin.text.StringsKt.isBlank((CharSequence) str) ? 0 : 4;
    }
}
