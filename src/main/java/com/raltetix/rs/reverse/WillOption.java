package com.raltetix.rs.reverse;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/**
 * The MQTT will (MqttConnection.WillOption in the metadata): the message the broker publishes
 * when this client goes away without disconnecting.
 */
public final class WillOption {
    @NotNull
    private final String topic;
    @NotNull
    private final String message;

    public WillOption(@NotNull String topic, @NotNull String message) {
        this.topic = topic;
        this.message = message;
    }

    @NotNull
    public final String getTopic() {
        return topic;
    }

    @NotNull
    public final byte[] getPayload() {
        return message.getBytes(StandardCharsets.UTF_8);
    }
}
