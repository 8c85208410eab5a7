package com.raltetix.rs.reverse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.eclipse.paho.client.mqttv3.MqttException;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "Lcom/raltetix/rs/model/PushServerConnection;", "uri", "", "apply"})
final class ConnectionFactory implements io.reactivex.functions.Function
{
    public static final ConnectionFactory INSTANCE;
    
    static {
        INSTANCE = new ConnectionFactory();
    }
    
    @Override
    public final Object apply(final Object t) throws MqttException {
        final String s = (String)t;
        Intrinsics.checkParameterIsNotNull((Object)s, "uri");
        return new PushServerConnection(s, "SERVICES/RC/" + DeviceRegister.getDeviceKey() + "/REVERSE_SUPPORT");
    }
}
