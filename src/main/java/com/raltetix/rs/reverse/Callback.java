package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

/**
 * What a push server connection hears from its MQTT client (MqttConnection.Callback in the
 * metadata).
 */
public interface Callback {
    void onConnectionComplete(@NotNull String uri);

    void onConnectionLost(@NotNull Throwable throwable);

    void onMessageArrived(@NotNull String message);
}
