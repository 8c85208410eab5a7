package com.raltetix.rsperm;

/**
 * Client side that marshals calls to a remote binder. The descriptor strings here must equal
 * DummyCallbackStub's DESCRIPTOR.
 */
final class DummyCallbackProxy implements com.raltetix.rsperm.IDummyCallback {
  private android.os.IBinder mRemote;

  DummyCallbackProxy(android.os.IBinder remote) {
    mRemote = remote;
  }

  @Override
  public final android.os.IBinder asBinder() {
    return mRemote;
  }

  private static String getInterfaceDescriptor() {
    return "com.raltetix.rsperm.IDummyCallback";
  }

  @Override
  public final void onEvent(byte[] data) throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.raltetix.rsperm.IDummyCallback");
      _data.writeByteArray(data);
      // One-way, so this returns without waiting and exceptions thrown on the remote side are not
      // reported.
      mRemote.transact(DummyCallbackStub.TRANSACTION_deliverData, _data, null, android.os.IBinder.FLAG_ONEWAY);
    } finally {
      _data.recycle();
    }
  }

  @Override
  public final int getInt(byte[] data) throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    int _result;
    try {
      _data.writeInterfaceToken("com.raltetix.rsperm.IDummyCallback");
      _data.writeByteArray(data);
      mRemote.transact(DummyCallbackStub.TRANSACTION_getCode, _data, _reply, 0);
      // Rethrows any exception the remote wrote before the result is read.
      _reply.readException();
      _result = _reply.readInt();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }
}
