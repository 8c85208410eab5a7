/*
 * Sends the PIN code to the auth server as a Callable, so connectAuthServer can wrap the blocking
 * connect in a Completable on the IO scheduler.
 */
package com.raltetix.rs.reverse;

import android.content.Context;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class AuthServerConnectTask implements Callable {
    final Context context;
    final String pinCode;

    @Override
    public final Object call() throws RCException {
        // An RCException thrown by connect leaves call and becomes the Completable's error.
        this.sendPinCode();
        // Unit is returned only because Callable needs a value.
        return Unit.INSTANCE;
    }

    private void sendPinCode() throws RCException {
        GateInfo.getInstance().connect(GateInfo.TYPE_CONN, this.context, this.pinCode);
    }

    AuthServerConnectTask(Context context, String pinCode) {
        this.context = context;
        this.pinCode = pinCode;
    }
}
