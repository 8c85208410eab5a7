/*
 * Converts an upstream Throwable into a failed Single carrying DeviceRegister.toNetworkError's
 * result for code 63906, so callers receive that mapped error instead of the raw one.
 */
package com.raltetix.rs.reverse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class SingleErrorMapper2
implements Function {
    public static final SingleErrorMapper2 INSTANCE = new SingleErrorMapper2();

    SingleErrorMapper2() {
    }

    @Override
    public final Object apply(Object t) {
        Throwable error = (Throwable)t;
        return Single.error((Throwable)DeviceRegister.toNetworkError(DeviceRegister.INSTANCE, error, 63906));
    }
}
