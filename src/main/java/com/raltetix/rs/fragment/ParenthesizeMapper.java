/*
 * Wraps each string from an Rx stream in round brackets, so "5" becomes "(5)" and "" becomes "()".
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class ParenthesizeMapper implements Function {

    public static final ParenthesizeMapper INSTANCE = new ParenthesizeMapper();

    ParenthesizeMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((String) obj, "it");
        String str = "(";
        // Only the brackets are added; the input is neither trimmed nor escaped.
        return str + ((String) obj) + ")";
    }

    @NotNull
    private static String wrapInParens(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return "(" + str + ")";
    }
}
