/*
 * Logs a failure to notify the push server: an error-level line with the Throwable's toString,
 * then the Throwable itself at warn level.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

final class PushNotifyErrorConsumer
implements Consumer {
    public static final PushNotifyErrorConsumer INSTANCE = new PushNotifyErrorConsumer();

    PushNotifyErrorConsumer() {
    }

    @Override
    public final void accept(Object t) {
        // The cast requires a Throwable; any other input throws ClassCastException.
        Throwable throwable = (Throwable)t;
        Logger.error("Failed to notify push server :: " + throwable);
        Logger.warn(throwable);
    }
}
