/*
 * Deferred call that registers the reverse device through the GateInfo singleton, passing
 * DeviceRegister's device key, and returns whatever registerReverseDevice returns.
 */
package com.raltetix.rs.reverse;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

import java.util.concurrent.Callable;

import org.json.JSONException;

final class RegisterDeviceCallable
implements Callable {
    public static final RegisterDeviceCallable INSTANCE = new RegisterDeviceCallable();

    RegisterDeviceCallable() {
    }

    @Override
    public final Object call() throws RCException, JSONException {
        // GateInfo and the key are read only when call runs; RCException or JSONException
        // propagate to the caller.
        GateInfo gateInfo = GateInfo.getInstance();
        return gateInfo.registerReverseDevice(DeviceRegister.getDeviceKey());
    }
}
