package com.raltetix.rs.reverse;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Hands the Paho client's events on to the connection's Callback; a message's payload is read as
 * UTF-8 text.
 */
final class MqttConnectionClientCallback implements MqttCallbackExtended {
    final MqttConnection connection;

    MqttConnectionClientCallback(MqttConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void connectComplete(boolean reconnect, String serverURI) {
        MqttConnection.getCallback(connection).onConnectionComplete(serverURI);
    }

    @Override
    public final void connectionLost(Throwable cause) {
        MqttConnection.getCallback(connection).onConnectionLost(cause);
    }

    @Override
    public final void messageArrived(String topic, MqttMessage message) {
        MqttConnection.getCallback(connection).onMessageArrived(new String(message.getPayload(), StandardCharsets.UTF_8));
    }

    @Override
    public final void deliveryComplete(IMqttDeliveryToken token) {
    }
}
