/*
 * Relays events from the MQTT connection to the owning PushServerConnection. Completion is only
 * logged. A lost connection is logged and signalled as an error on the owner's disconnected
 * subject. Each arrived message is pushed into the owner's message processor.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;
import org.jetbrains.annotations.NotNull;

public final class PushConnectionCallback implements Callback {
    final PushServerConnection owner;

    PushConnectionCallback(PushServerConnection pushServerConnection) {
        this.owner = pushServerConnection;
    }

    @Override
    public final void onConnectionComplete(@NotNull String uri) {
        Logger.verbose("Connection Complete :: ".concat(String.valueOf(uri)));
    }

    @Override
    public final void onConnectionLost(@NotNull Throwable throwable) {
        Logger.error("Connection Lost :: " + throwable.getMessage());
        owner.getDisconnected().onError(throwable);
    }

    @Override
    public final void onMessageArrived(@NotNull String string) {
        owner.getArrivedMessage().onNext(string);
    }
}
