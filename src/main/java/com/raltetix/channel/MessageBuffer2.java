package com.raltetix.channel;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.raltetix.e.a.packet.PacketWriter;

/**
 * Builds one outgoing frame in a little-endian heap buffer. bytes is always that buffer's backing
 * array, so absolute puts and array copies write to the same storage.
 */
public final class MessageBuffer2 {

    // Layout: marker byte, source id, total length, payload type, message length, message id, data size, body.
    private static final int LENGTH_FIELD_OFFSET = 5;
    /**
     * The length field at 5 is an int, so the type byte sits at 5 + 4 = 9.
     */
    private static final int TYPE_FIELD_OFFSET = 9;
    private static final int MESSAGE_LENGTH_OFFSET = 10;
    private static final int ID_FIELD_OFFSET = 14;
    private static final int DATA_SIZE_OFFSET = 15;
    /**
     * The body starts after the 4-byte data-size field: 15 + 4 = 19.
     */
    private static final int BODY_OFFSET = 19;

    private static final int BUFFER_GRANULARITY = 1024;

    private ByteBuffer buffer;
    private byte[] bytes;

    private int payloadType;
    private int messageId;
    private int dataSize;

    private final int sourceId;

    /**
     * Any data write grows this 15-byte buffer first, because ensureCapacity needs at least 19
     * bytes before setDataSize writes offset 15.
     */
    MessageBuffer2(int id) {
        sourceId = id;
        // header without the data size field
        allocate(DATA_SIZE_OFFSET, false);
    }

    /**
     * Bodies up to 4 MiB fit here without reallocating.
     */
    MessageBuffer2(int id, byte marker) {
        sourceId = id;
        // 4 MiB body plus header
        allocate(4 * 1024 * 1024 + BODY_OFFSET, false);
    }

    public final void clear() {
        setPayloadType(242);
        setMessageId(103);
        writeEmptyHeader();
    }

    /**
     * Type and id are set before the data write so that a reallocation in ensureCapacity can
     * restore them.
     */
    private void writeBytesMessage(int type, int id, byte[] data) {
        setPayloadType(type);
        setMessageId(id);
        writeDataRange(data, 0, data.length);
    }

    private void writeBytesRange(int type, int id, byte[] data, int offset, int length) {
        setPayloadType(type);
        setMessageId(id);
        writeDataRange(data, offset, length);
    }

    private void writeBufferMessage(int type, int id, ByteBuffer buf) {
        setPayloadType(type);
        setMessageId(id);
        writeData(buf);
    }

    private void writeBufferRange(int type, int id, ByteBuffer buf, int offset, int length) {
        setPayloadType(type);
        setMessageId(id);

        boolean validRange = buf != null && buf.limit() >= offset + length;
        if (!validRange) {
            writeEmptyHeader();
        } else {
            ensureCapacity(length);
            setDataSize(length);
            ((Buffer) buf).position(offset).limit(offset + length);
            // Afterwards the caller's buffer has position and limit both at offset + length.
            buf.get(bytes, BODY_OFFSET, length);
        }
    }

    private void setPayloadType(int type) {
        payloadType = type;
        // Only the low 8 bits reach the frame. The int field keeps the full value for reallocation
        // and toString.
        buffer.put(TYPE_FIELD_OFFSET, (byte) type);
    }

    private void setMessageId(int id) {
        messageId = id;
        buffer.put(ID_FIELD_OFFSET, (byte) id);
    }

    private void setDataSize(int size) {
        dataSize = size;
        // The first two values count the bytes after their own field, and the data-size value also
        // counts its own 4 bytes. A 100-byte body gives 110, 105 and 104.
        buffer.putInt(LENGTH_FIELD_OFFSET, size + 10);
        buffer.putInt(MESSAGE_LENGTH_OFFSET, size + 5);
        buffer.putInt(DATA_SIZE_OFFSET, size + 4);
    }

    private void writeEmptyHeader() {
        dataSize = 0;
        // In an empty frame, 6 covers type, message length and id, and 1 covers only the id. The
        // data-size field at 15 keeps whatever it held.
        buffer.putInt(LENGTH_FIELD_OFFSET, 6);
        buffer.putInt(MESSAGE_LENGTH_OFFSET, 1);
    }

    private void writeData(byte[] data) {
        writeDataRange(data, 0, data.length);
    }

    private void writeDataRange(byte[] data, int offset, int length) {
        // Null data or a range past the array end yields an empty frame instead of an exception.
        boolean validRange = data != null && data.length >= offset + length;
        if (!validRange) {
            writeEmptyHeader();
        } else {
            ensureCapacity(length);
            setDataSize(length);
            System.arraycopy(data, offset, bytes, BODY_OFFSET, length);
        }
    }

    public final void writeData(ByteBuffer view) {
        // Consumes all remaining bytes of view, so its position ends at its limit.
        boolean hasData = view != null && view.hasRemaining();
        if (!hasData) {
            writeEmptyHeader();
        } else {
            int length = view.remaining();
            ensureCapacity(length);
            setDataSize(length);
            view.get(bytes, BODY_OFFSET, length);
        }
    }

    private void writeDataRange(ByteBuffer view, int offset, int length) {
        boolean validRange = view != null && view.limit() >= offset + length;
        if (!validRange) {
            writeEmptyHeader();
        } else {
            ensureCapacity(length);
            setDataSize(length);
            ((Buffer) view).position(offset).limit(offset + length);
            view.get(bytes, BODY_OFFSET, length);
        }
    }

    /**
     * The array is replaced when capacity grows, so fetch it again after each write. The frame
     * fills the first dataSize + 19 bytes, or 15 when empty.
     */
    final byte[] getBytes() {
        return bytes;
    }

    private void allocate(int initialCapacity, boolean preserveHeader) {
        // The result is discarded. The call makes sure the shared PacketWriter exists before the
        // first allocation.
        PacketWriter.instance();
        buffer = PacketWriter.allocate(initialCapacity)
                .put((byte) 12)
                .putInt(sourceId);
        // Bytes 0 to 4 (marker 12 and sourceId) are rewritten on every allocation. The old body is
        // not carried over.
        bytes = buffer.array();
        if (preserveHeader) {
            setPayloadType(payloadType);
            setMessageId(messageId);
        }
    }

    private void ensureCapacity(int length) {
        int requiredCapacity = length + BODY_OFFSET;
        if (buffer.capacity() < requiredCapacity) {
            int newCapacity = BUFFER_GRANULARITY;
            int segments = requiredCapacity / newCapacity;
            // Rounds up past the required size. For example, length 2000 needs 2019 and gets 2048,
            // and a requirement of exactly 1024 also gets 2048.
            allocate((segments + 1) * newCapacity, true);
        }
    }

    @Override
    public final String toString() {
        return "MassageBuffer[PayloadType = " + payloadType + ", ID = " + messageId + ", DataSize = " + dataSize + "]";
    }
}
