/*
 * Filters an Rx string stream down to the entries that are not blank. It keeps no state, so one
 * shared INSTANCE can serve every subscriber.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class NonBlankStringPredicate implements Predicate {

    public static final NonBlankStringPredicate INSTANCE = new NonBlankStringPredicate();

    NonBlankStringPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkParameterIsNotNull((String) obj, "it");
        // Negates kotlin.text.StringsKt.isBlank, so a string passes only when that call returns false for it.
        return kotlin.text.StringsKt.isBlank((CharSequence) (String) obj) ^ true;
    }

    /**
     * Uses the same test as test(Object) but with a typed parameter: "x" passes, while "" and " "
     * fail.
     */
    private static boolean isNotBlank(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return kotlin.text.StringsKt.isBlank((CharSequence) str) ^ true;
    }
}
