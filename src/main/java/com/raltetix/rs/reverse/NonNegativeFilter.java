package com.raltetix.rs.reverse;

/**
 * Drops negative values; zero still passes, so an exact expiry is emitted.
 */
final class NonNegativeFilter implements io.reactivex.e.r<Long> {
    public static final NonNegativeFilter INSTANCE = new NonNegativeFilter();

    NonNegativeFilter() {
    }

    @Override
    public final boolean test(Long it) {
        kotlin.k.b.aj.b(it, "it");
        return it.longValue() >= 0;
    }
}
