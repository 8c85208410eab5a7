package com.raltetix.rs.reverse;

import io.reactivex.c_2;

/**
 * Replaces any failure with a network error built from it, code 63905.
 */
final class ErrorToCompletable2 implements io.reactivex.e.h<Throwable, c_2> {
    public static final ErrorToCompletable2 INSTANCE = new ErrorToCompletable2();

    ErrorToCompletable2() {
    }

    @Override
    public final c_2 apply(Throwable it) {
        kotlin.k.b.aj.b(it, "it");
        // The caller sees the converted error, not the original throwable.
        return c_2.a((Throwable) ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, it, 63905));
    }
}
