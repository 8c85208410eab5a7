package com.raltetix.rs.reverse;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Tells the web server which push server the registered device listens on (push_server_save,
 * connect type R for registration; the reverse connection sends A).
 */
final class RemoteRequestCall implements Callable {
    final String host;

    RemoteRequestCall(String host) {
        this.host = host;
    }

    @Override
    public final Object call() throws RCException, JSONException {
        GateInfo.getInstance().savePushServer(DeviceRegister.getDeviceKey(), this.host, GateInfo.MODE_R);
        return kotlin.Unit.INSTANCE;
    }
}
