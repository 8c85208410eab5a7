/*
 * Deferred call that cancels the reverse device on the GateInfo singleton, using DeviceRegister's
 * current device key and device code, then returns Unit.
 */
package com.raltetix.rs.reverse;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;

final class SaveDeviceNumberCallable
implements Callable {
    public static final SaveDeviceNumberCallable INSTANCE = new SaveDeviceNumberCallable();

    SaveDeviceNumberCallable() {
    }

    @Override
    public final Object call() throws RCException, JSONException {
        GateInfo gateInfo = GateInfo.getInstance();
        // Key and code are read each time call runs, not when INSTANCE is created, so later
        // changes to them are seen; RCException or JSONException propagate.
        String string2 = DeviceRegister.getDeviceKey();
        gateInfo.cancelReverseDevice(string2, DeviceRegister.getDeviceCode());
        return Unit.INSTANCE;
    }
}
