package com.raltetix.rs.engine;

import android.os.RemoteException;

public interface CommandTransport {
    /**
     * CommandSender treats a result of zero or less as failure.
     */
    int command(byte[] command, int length) throws RemoteException;
}
