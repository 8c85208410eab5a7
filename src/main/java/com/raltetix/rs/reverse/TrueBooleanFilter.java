package com.raltetix.rs.reverse;

import io.reactivex.functions.Predicate;

final class TrueBooleanFilter
implements Predicate {
    public static final TrueBooleanFilter INSTANCE = new TrueBooleanFilter();

    TrueBooleanFilter() {
    }

    /**
     * Passes only true: a message that failed to parse (mapped to false) does not mark the device
     * registered.
     */
    @Override
    public final boolean test(Object t) {
        return Boolean.TRUE.equals(t);
    }
}
