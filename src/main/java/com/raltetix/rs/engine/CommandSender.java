package com.raltetix.rs.engine;

import com.raltetix.util.ByteUtils;

import java.io.UnsupportedEncodingException;

/**
 * Builds opcode-first command frames and pushes them through one transport; every send either
 * succeeds or throws.
 */
public final class CommandSender {
    private final CommandTransport transport;

    public CommandSender(CommandTransport transport) {
        this.transport = transport;
    }

    /**
     * Only the first length bytes are sent. A transport exception or a result of zero or less
     * becomes a RuntimeException naming the first payload byte, or -1 if the payload is null or
     * empty.
     */
    private void sendCommand(byte[] payload, int length) {
        byte commandByte = -1;
        int result;

        try {
            result = this.transport.command(payload, length);
        } catch (Exception e) {
            if (payload != null && payload.length > 0) {
                commandByte = payload[0];
            }

            throw new RuntimeException("Failed to command [" + commandByte + " / message=" + e.getMessage() + "]", e);
        }

        if (result <= 0) {
            if (payload != null && payload.length > 0) {
                commandByte = payload[0];
            }

            throw new RuntimeException("Failed to command [" + commandByte + " / retCode=" + result + "]");
        }
    }

    private void sendStartupSequence() {
        int off = 0;
        byte[] buf = new byte[128];
        off = off + 1;
        buf[0] = 7;
        // Opcode 7 then nine little-endian ints, so off ends at 37 and the rest of the 128-byte
        // buffer is never sent.
        off = ByteUtils.writeIntLe(4096, buf, off);
        off = ByteUtils.writeIntLe(16384, buf, off);
        off = ByteUtils.writeIntLe(75, buf, off);
        off = ByteUtils.writeIntLe(500, buf, off);
        off = ByteUtils.writeIntLe(200, buf, off);
        off = ByteUtils.writeIntLe(40, buf, off);
        off = ByteUtils.writeIntLe(3072, buf, off);
        off = ByteUtils.writeIntLe(0x4000, buf, off);
        off = ByteUtils.writeIntLe(0x8000, buf, off);
        this.sendCommand(buf, off);
    }

    public final void sendMode() {
        byte[] buf = new byte[2];
        buf[0] = 15;
        buf[1] = 1;
        this.sendCommand(buf, 2);
    }

    public final void sendTag() {
        int off = 0;
        byte[] buf = new byte[5];
        off = off + 1;
        buf[off - 1] = 16;
        off = off + 1;
        buf[off - 1] = 65;
        // Bytes 3 and 4 stay zero but are still sent.
        buf[off] = 70;
        this.sendCommand(buf, 5);
    }

    public final void sendRawString(String str) {
        int off = 0;
        byte[] strBytes = str.getBytes();
        byte[] buf = new byte[1 + strBytes.length];
        off = off + 1;
        buf[off - 1] = 30;
        System.arraycopy(strBytes, 0, buf, off, strBytes.length);
        this.sendCommand(buf, buf.length);
    }

    public final void sendBuffer(byte[] bufferData, int length) {
        // Writes opcode 0 into the caller's array, so byte 0 must be reserved for it.
        bufferData[0] = 0;
        this.sendCommand(bufferData, length);
    }

    public final void sendUtf8String(String value) {
        byte[] valueBytes;

        try {
            valueBytes = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            valueBytes = new byte[0];
        }

        byte[] buf = new byte[4 + valueBytes.length];
        buf[0] = 2;
        ByteUtils.writeStringUtf8(buf, 1, value);
        this.sendCommand(buf, buf.length);
    }

    public final void sendStop() {
        byte[] buf = new byte[]{3};
        this.sendCommand(buf, 1);
    }

    public final void sendIntValue(int value) {
        byte[] buf = new byte[16];
        int off = 0 + 1;
        buf[0] = 1;
        // Sends 9 bytes: the opcode, the value, then a fixed -81.
        off = ByteUtils.writeIntLe(value, buf, off);
        off = ByteUtils.writeIntLe(-81, buf, off);
        this.sendCommand(buf, off);
    }

    public final void sendBoolean(boolean value) {
        byte[] buf = new byte[8];
        int off = 0 + 1;
        buf[0] = 9;
        off = ByteUtils.writeIntLe(value ? 1 : 0, buf, off);
        this.sendCommand(buf, off);
    }

    public final void sendEnable() {
        byte[] buf = new byte[8];
        int off = 0 + 1;
        buf[0] = 10;
        off = ByteUtils.writeIntLe(1, buf, off);
        this.sendCommand(buf, off);
    }

    public final void sendQuery() {
        byte[] buf = new byte[]{18};
        this.sendCommand(buf, 1);
    }

    public final void startup() {
        this.sendStartupSequence();
    }
}
