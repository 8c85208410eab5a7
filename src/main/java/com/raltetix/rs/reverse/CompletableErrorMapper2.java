/*
 * Converts an upstream Throwable into a failed Completable whose error comes from
 * DeviceRegister.toNetworkError with code 63907.
 */
package com.raltetix.rs.reverse;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class CompletableErrorMapper2
implements Function {
    public static final CompletableErrorMapper2 INSTANCE = new CompletableErrorMapper2();

    CompletableErrorMapper2() {
    }

    @Override
    public final Object apply(Object t) {
        // The cast requires a Throwable; any other input throws ClassCastException before any
        // conversion happens.
        Throwable error = (Throwable)t;
        return Completable.error((Throwable)DeviceRegister.toNetworkError(DeviceRegister.INSTANCE, error, 63907));
    }
}
