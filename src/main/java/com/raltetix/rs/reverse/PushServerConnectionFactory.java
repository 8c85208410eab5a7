package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;

import org.eclipse.paho.client.mqttv3.MqttException;

final class PushServerConnectionFactory implements Function {
    public static final PushServerConnectionFactory INSTANCE = new PushServerConnectionFactory();

    @Override
    public final Object apply(Object value) throws MqttException {
        String uri = (String) value;
        // The topic is per device. For example, device code "abc" gives
        // "SERVICES/RC/abc/REVERSE_SUPPORT". An MqttException from the constructor fails the
        // stream.
        return new PushServerConnection(uri, "SERVICES/RC/" + ReverseConnector.getDeviceKey() + "/REVERSE_SUPPORT");
    }

    private static PushServerConnection createPushServerConnection(String uri) throws MqttException {
        return new PushServerConnection(uri, "SERVICES/RC/" + ReverseConnector.getDeviceKey() + "/REVERSE_SUPPORT");
    }
}
