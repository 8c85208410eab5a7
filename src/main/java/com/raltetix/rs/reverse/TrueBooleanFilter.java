package com.raltetix.rs.reverse;

import io.reactivex.functions.Predicate;

final class TrueBooleanFilter
implements Predicate {
    public static final TrueBooleanFilter INSTANCE = new TrueBooleanFilter();

    TrueBooleanFilter() {
    }

    /**
     * Accepts every item, regardless of value, so nothing is filtered out.
     */
    @Override
    public final boolean test(Object t) {
        return true;
    }
}
