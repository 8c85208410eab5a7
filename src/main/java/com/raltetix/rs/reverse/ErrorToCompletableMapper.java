/*
 * Turns any error from the auth-server connection into a failed Completable that carries an
 * RCException, so subscribers of connectAuthServer see a single exception type.
 */
package com.raltetix.rs.reverse;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class ErrorToCompletableMapper implements Function {
    public static final ErrorToCompletableMapper INSTANCE = new ErrorToCompletableMapper();

    @Override
    public final Object apply(Object value) {
        Throwable it = (Throwable) value;
        // 60000 is the fallback code while the network is up; offline gives 63005, and an existing
        // RCException passes through unchanged.
        return Completable.error((Throwable) ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, it, 60000));
    }

    private static Completable mapToCompletable(Throwable it) {
        return Completable.error((Throwable) ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, it, 60000));
    }
}
