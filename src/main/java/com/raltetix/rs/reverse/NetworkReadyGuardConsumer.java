/*
 * Network precondition step for a reactive chain: the incoming item is ignored, and when no active
 * connection is reported it throws RCException with DeviceRegister.INSTANCE and code 63005, which
 * RxJava delivers downstream as an error signal.
 */
package com.raltetix.rs.reverse;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.util.NetworkUtil;

import io.reactivex.functions.Consumer;

final class NetworkReadyGuardConsumer
implements Consumer {
    public static final NetworkReadyGuardConsumer INSTANCE = new NetworkReadyGuardConsumer();

    NetworkReadyGuardConsumer() {
    }

    // Fails the subscription right away when no network is available.
    @Override
    public final void accept(Object object) throws RCException {
        if (!NetworkUtil.isActiveNetworkConnected()) {
            throw new RCException(DeviceRegister.INSTANCE, 63005);
        }
    }
}
