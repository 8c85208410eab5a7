package com.raltetix.rsperm;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The engine's callback into the app (AIDL interface, descriptor com.raltetix.rsperm.IDummyCallback):
 * onEvent carries an engine event, getInt a query. Stub is the receiving side, DummyCallbackStub.
 */
public interface IDummyCallback extends IInterface {
    void onEvent(byte[] data) throws RemoteException;

    int getInt(byte[] data) throws RemoteException;

    abstract class Stub extends DummyCallbackStub {
    }
}
