/*
 * Logs a device-code failure in two steps: the Throwable's string at error level, then the
 * Throwable itself through Logger.warn.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

final class DeviceCodeErrorConsumer
implements Consumer {
    public static final DeviceCodeErrorConsumer INSTANCE = new DeviceCodeErrorConsumer();

    DeviceCodeErrorConsumer() {
    }

    @Override
    public final void accept(Object t) {
        // The cast requires a Throwable; any other input throws ClassCastException.
        Throwable throwable = (Throwable)t;
        Logger.error("Failed to get device code :: " + throwable);
        Logger.warn(throwable);
    }
}
