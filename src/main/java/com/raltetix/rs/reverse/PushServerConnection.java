/*
 * Manages one MQTT connection to a single URI and topic and exposes its lifecycle as reactive
 * streams. The constructor builds the connection with a PushConnectionCallback, which feeds
 * arriving messages into arrivedMessage and a lost connection into disconnected as an error.
 * connect opens the connection, passing the will option if one was set beforehand, and then
 * subscribes to the topic. disconnect closes the connection and completes both streams, after
 * which they emit nothing more.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.CompletableSubject;
import org.eclipse.paho.client.mqttv3.MqttException;

public final class PushServerConnection {

    private String getTopic() {
        return this.topic;
    }

    private final String uri;
    private final String topic;
    private WillOption willOption;
    private final CompletableSubject disconnected;
    private final BehaviorProcessor<String> arrivedMessage;
    private final MqttConnection connection;

    public PushServerConnection(String uri, String topic) throws MqttException {
        this.uri = uri;
        this.topic = topic;
        CompletableSubject disconnectedSubject = CompletableSubject.create();
        this.disconnected = disconnectedSubject;
        BehaviorProcessor<String> messageProcessor = BehaviorProcessor.create();
        this.arrivedMessage = messageProcessor;
        this.connection = new MqttConnection(this.uri, new PushConnectionCallback(this));
    }

    public final String getUri() {
        return this.uri;
    }

    public final CompletableSubject getDisconnected() {
        return this.disconnected;
    }

    public final BehaviorProcessor<String> getArrivedMessage() {
        return this.arrivedMessage;
    }

    /**
     * Only connect reads this option, so it must be set before connecting; until then the field is
     * null.
     */
    public final void setWillOption(String topic, String message) {
        WillOption willOption = new WillOption(topic, message);
        this.willOption = willOption;
    }

    public final boolean isConnected() {
        return this.connection.isConnected();
    }

    public final void connect() {
        // Calling connect while already connected does nothing, so the topic is not subscribed a
        // second time.
        if (this.connection.isConnected())
            return;

        Logger.verbose("connect() :: " + this.uri + ", " + this.topic);

        try {
            this.connection.connect(willOption);
            MqttConnection cnn = this.connection;
            String topic = this.topic;
            cnn.subscribe(topic);
        } catch (Throwable th) {
            Logger.error("Failed to connect() :: " + this.uri + ", " + this.topic + ", " + th);
            Logger.warn(th);
            // A failure while connecting or subscribing is logged and passed to disconnect.
            // disconnect acts only if the connection reports itself connected.
            this.disconnect();
        }
    }

    public final void disconnect() {
        if (!this.connection.isConnected())
            return;

        Logger.verbose("disconnect() :: " + this.uri + ", " + this.topic);

        try {
            this.connection.disconnect();
        } catch (Throwable th) {
            Logger.error("Failed to disconnect() :: " + this.uri + ", " + this.topic + ", " + th);
            Logger.warn(th);
        } finally {
            // Runs even when the disconnect call throws, so subscribers see both streams complete
            // once a connected instance is disconnected.
            this.disconnected.onComplete();
            this.arrivedMessage.onComplete();
        }
    }

}
