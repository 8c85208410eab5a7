package com.raltetix.rs.reverse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps a failed push server connection of the device registration to an RCException (63907).
 */
final class PushConnectionErrorMapper implements Function {
    public static final PushConnectionErrorMapper INSTANCE = new PushConnectionErrorMapper();

    @Override
    public final Object apply(Object t) {
        return Single.error((Throwable) DeviceRegister.toNetworkError(DeviceRegister.INSTANCE, (Throwable) t, 63907));
    }
}
