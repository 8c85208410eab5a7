/*
 * Filters strings in an Rx stream by length, passing only those strictly longer than the bound
 * fixed at construction.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class LongerThanPredicate implements Predicate {
    final int minLength;

    LongerThanPredicate(int i) {
        this.minLength = i;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkParameterIsNotNull((String) obj, "it");
        // The comparison is strict: with minLength 3, "abc" fails and "abcd" passes. A negative
        // bound lets every string through, even an empty one.
        return ((String) obj).length() > this.minLength;
    }

    private boolean isLongerThan(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return str.length() > this.minLength;
    }
}
