package com.raltetix.rs.reverse;

import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\0 \u00142\u00020\u0001:\u0003\u0013\u0014\u0015B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\t\u001a\u00020\n2\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\fJ\u0006\u0010\r\u001a\u00020\nJ\u0006\u0010\u000e\u001a\u00020\u000fJ\u000e\u0010\u0010\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0003J\u000e\u0010\u0012\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016", d2 = {"Lcom/raltetix/rs/model/MqttConnection;", "", "uri", "", "callback", "Lcom/raltetix/rs/model/MqttConnection$Callback;", "(Ljava/lang/String;Lcom/raltetix/rs/model/MqttConnection$Callback;)V", "client", "Lorg/eclipse/paho/client/mqttv3/MqttClient;", "connect", "", "willOption", "Lcom/raltetix/rs/model/MqttConnection$WillOption;", "disconnect", "isConnected", "", "subscribe", "topic", "unsubscribe", "Callback", "Companion", "WillOption", "app_chinaRelease"})
public final class MqttConnection
{
	private final Callback callback;
	private final MqttClient client;
	private static final String USER_NAME = "90MpdA516uPP79ldh6SNow==-R9SqEAHmNh7Sy5VQ685G7Q==";
	private static final int CONNECTION_TIMEOUT_SEC = 30;
	private static final int KEEP_ALIVE_INTERVAL_SEC = 20;
	public static final MqttConnectionCompanion Companion = new MqttConnectionCompanion((byte) 0);

	@org.jetbrains.annotations.NotNull
	public static final Callback getCallback(MqttConnection connection)
	{
		return connection.callback;
	}

	public MqttConnection(@org.jetbrains.annotations.NotNull String uri, @org.jetbrains.annotations.NotNull Callback callback) throws MqttException
	{
		this.callback = callback;
		MqttClient client = new MqttClient(uri, MqttClient.generateClientId(), (MqttClientPersistence) (new MemoryPersistence()));
		client.setCallback((MqttCallback)(new MqttConnectionClientCallback(this)));
		client.setTimeToWait((long) 30000);
		this.client = client;
	}

	public final boolean isConnected()
	{
		return client.isConnected();
	}

	// Default argument: mask bit 1 connects without a will message.
	private static void connect(MqttConnection connection, WillOption willOption, int defaultsMask) throws MqttException
	{
		if ((defaultsMask & 1) != 0) {
			willOption = (WillOption)null;
		}

		connection.connect(willOption);
	}

	public final void connect(@org.jetbrains.annotations.Nullable WillOption willOption) throws MqttException
	{
		MqttConnectOptions options = new MqttConnectOptions();
		options.setMqttVersion(3);
		options.setUserName("90MpdA516uPP79ldh6SNow==-R9SqEAHmNh7Sy5VQ685G7Q==");
		options.setConnectionTimeout(30);
		options.setKeepAliveInterval(20);
		if (willOption != null)
		{
			options.setWill(willOption.getTopic(), willOption.getPayload(), 0, false);
		}

		client.connect(options);
	}

	public final void subscribe(@org.jetbrains.annotations.NotNull String topic) throws MqttException
	{
		client.subscribe(topic);
	}

	private final void unsubscribe(@org.jetbrains.annotations.NotNull String topic) throws MqttException
	{
		client.unsubscribe(topic);
	}

	public final void disconnect() throws MqttException
	{
		client.disconnect();
	}
}
