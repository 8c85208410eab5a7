package com.raltetix.e.a.packet;

import android.text.TextUtils;

import java.nio.ByteBuffer;

/**
 * getSize must equal the bytes writeTo puts, since sendConnect sizes its buffer from it. A short
 * count ends in a BufferOverflowException.
 */
abstract class PacketBase {
    abstract int getSize();

    abstract void writeTo(ByteBuffer buffer);

    /**
     * Null or empty becomes a lone zero int. Otherwise an int byte count precedes the UTF-8 bytes,
     * so "é" takes 4 + 2 bytes.
     */
    static void writeString(ByteBuffer buffer, String value) {
        if (TextUtils.isEmpty(value)) {
            buffer.putInt(0);
            return;
        }
        byte[] bytes = value.getBytes(PacketWriter.UTF8_CHARSET);
        writeInt(buffer, bytes.length);
        buffer.put(bytes);
    }

    private static void writeInt(ByteBuffer buffer, int value) {
        buffer.putInt(value);
    }

    static int encodedLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return intSize();
        }
        byte[] bytes = value.getBytes(PacketWriter.UTF8_CHARSET);
        return intSize() + bytes.length;
    }

    private static int intSize() {
        return 4;
    }
}
