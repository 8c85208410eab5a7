/*
 * Lets only Long values of zero or more through an RxJava filter.
 */
package com.raltetix.rs.reverse;

final class NonNegativeFilter implements io.reactivex.functions.Predicate<Long> {
    public static final NonNegativeFilter INSTANCE = new NonNegativeFilter();

    NonNegativeFilter() {
    }

    @Override
    public final boolean test(Long it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // Example: 0 and 1500 pass and -1 is dropped; a negative result from RemainingTimeMapper
        // means its deadline has passed.
        return it.longValue() >= 0;
    }
}
