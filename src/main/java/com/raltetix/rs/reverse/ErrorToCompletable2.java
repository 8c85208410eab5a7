/*
 * Replaces any error in an RxJava chain with a failed Completable.
 */
package com.raltetix.rs.reverse;

import io.reactivex.Completable;

final class ErrorToCompletable2 implements io.reactivex.functions.Function<Throwable, Completable> {
    public static final ErrorToCompletable2 INSTANCE = new ErrorToCompletable2();

    ErrorToCompletable2() {
    }

    @Override
    public final Completable apply(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // The new error is whatever ReverseConnector.toNetworkError returns for the original
        // throwable and code 63905, so downstream sees that instead of the raw failure.
        return Completable.error((Throwable) ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, it, 63905));
    }
}
