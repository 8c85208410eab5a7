package com.raltetix.rsperm;

/**
 * Receiving side of the callback interface. Subclasses supply onEvent and getInt, and
 * incoming transactions are routed to them by code.
 */
public abstract class DummyCallbackStub extends android.os.Binder
        implements com.raltetix.rsperm.IDummyCallback {
  private static final java.lang.String DESCRIPTOR = "com.raltetix.rsperm.IDummyCallback";

  /** Construct the stub and attach it to the interface. */
  public DummyCallbackStub() {
    this.attachInterface(this, DESCRIPTOR);
  }

  /**
   * Cast an IBinder object into an com.raltetix.rsperm.IDummyCallback interface, generating a
   * proxy if needed.
   */
  private static com.raltetix.rsperm.IDummyCallback asInterface(android.os.IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin != null) && (iin instanceof com.raltetix.rsperm.IDummyCallback))) {
      return ((com.raltetix.rsperm.IDummyCallback) iin);
    }
    return new com.raltetix.rsperm.DummyCallbackProxy(obj);
  }

  @Override
  public android.os.IBinder asBinder() {
    return this;
  }

  /**
   * These codes must match the ones DummyCallbackProxy sends. Renumbering either side sends calls
   * to the wrong method.
   */
  static final int TRANSACTION_deliverData = 1;
  static final int TRANSACTION_getCode = 2;

  @Override
  public boolean onTransact(
      int code, android.os.Parcel data, android.os.Parcel reply, int flags)
      throws android.os.RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
      case TRANSACTION_deliverData:
        {
          // Rejects parcels whose interface token is not DESCRIPTOR before any argument is read.
          data.enforceInterface(DESCRIPTOR);
          byte[] _arg0;
          _arg0 = data.createByteArray();
          // No reply is written because the proxy sends this call one-way with a null reply
          // parcel.
          this.onEvent(_arg0);
          return true;
        }
      case TRANSACTION_getCode:
        {
          data.enforceInterface(DESCRIPTOR);
          byte[] _arg0;
          _arg0 = data.createByteArray();
          int _result = this.getInt(_arg0);
          // Must come before the result, because the proxy calls readException and then readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
    }
    // Unknown codes fall through to the default Binder handling.
    return super.onTransact(code, data, reply, flags);
  }
}
