package com.raltetix.commons.input;

import android.os.RemoteException;

import com.raltetix.rsperm.IDummy;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Hands the input to the engine app, which holds the permission to inject it: one record
 * [u8 action][LE int x][LE int y] through its service.
 */
public final class RemoteInjector implements ConnectionInfo {

    private final IDummy service;

    public RemoteInjector(IDummy service) {
        this.service = service;
    }

    @Override
    public boolean injectTouch(int action, int x, int y) {
        byte[] record = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) action).putInt(x).putInt(y).array();
        try {
            service.sendBuffer(record, 0, record.length);
            return true;
        } catch (RemoteException | RuntimeException e) {
            return false;
        }
    }
}
