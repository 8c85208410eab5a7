/*
 * Logs a failure to subscribe to device-code state, first as an error-level message built from the
 * Throwable's toString, then the Throwable itself at warn level.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

final class DeviceCodeSubscribeErrorConsumer
implements Consumer {
    public static final DeviceCodeSubscribeErrorConsumer INSTANCE = new DeviceCodeSubscribeErrorConsumer();

    DeviceCodeSubscribeErrorConsumer() {
    }

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable)t;
        Logger.error("Failed to subscribe device code state :: " + throwable);
        Logger.warn(throwable);
    }
}
