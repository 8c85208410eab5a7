package com.raltetix.rsperm;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the engine service's binder into its IDummy interface. Only an engine in this process
 * (a local binder that holds an IDummy) can be used: the engine's transaction codes are not in the
 * code, so for a remote binder this gives null and the connection is treated as not made.
 */
public final class RSPermBinder {
    private static final String DESCRIPTOR = "com.raltetix.rsperm.IDummy";

    private RSPermBinder() {
    }

    public static IDummy asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        return iin instanceof IDummy ? (IDummy) iin : null;
    }
}
