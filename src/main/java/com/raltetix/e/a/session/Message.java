package com.raltetix.e.a.session;

import java.nio.ByteBuffer;

/**
 * Wire form is a type byte, an int length and an id byte, followed for non-empty data by an int
 * data length and the data. length counts everything after the length field.
 */
public final class Message {
    public static final int HEADER_SIZE = 5;
    private static final int TYPE_BYTE_SIZE = 1;
    private static final int LENGTH_INT_SIZE = 4;
    private static final int ID_BYTE_SIZE = 1;
    private static final int DATA_LENGTH_SIZE = 4;

    private int payloadType;
    private int length;
    private int messageId;
    private byte[] data;
    private int dataLength;
    private int dataOffset;

    public Message(int type, int id) {
        payloadType = type;
        // An id-only message has length 1.
        length = 1;
        messageId = id;
    }

    public Message(int type, int id, byte[] bytes) {
        this(type, id, bytes, bytes == null ? 0 : bytes.length);
    }

    private Message(int type, int id, byte[] bytes, int size) {
        this(type, id, bytes, size, 0);
    }

    public Message(int type, int id, byte[] bytes, int size, int offset) {
        this(type, id);
        // Null, empty or out-of-range data leaves an id-only message rather than throwing. Valid
        // data is kept by reference, not copied.
        boolean valid = bytes != null && size > 0 && offset >= 0 && bytes.length >= offset + size;
        if (valid) {
            // This is 1 id byte plus a 4-byte data length plus the data, so 10 data bytes give 15.
            length = size + 5;
            dataLength = size;
            data = bytes;
            dataOffset = offset;
        }
    }

    /**
     * Reads only type and length. readFrom must follow, with the buffer positioned at the id byte.
     */
    public Message(ByteBuffer buf) {
        payloadType = buf.get() & 0xFF;
        length = buf.getInt();
    }

    public final ByteBuffer writeTo(ByteBuffer buffer) {
        buffer.put((byte) payloadType);
        buffer.putInt(length);
        buffer.put((byte) messageId);
        if (dataLength > 0) {
            buffer.putInt(dataLength);
            // The data goes straight into the backing array, so the position stays just after the
            // data-length field.
            System.arraycopy(data, dataOffset, buffer.array(), buffer.position(), dataLength);
        }
        return buffer;
    }

    public final int getTotalSize() {
        // Adds the type byte and the length int. 10 data bytes give 15 + 5 = 20, and an id-only
        // message gives 6.
        return length + 5;
    }

    private void readHeader(ByteBuffer buf) {
        payloadType = buf.get() & 0xFF;
        length = buf.getInt();
    }

    public final void readFrom(ByteBuffer buf) {
        try {
            messageId = buf.get() & 0xFF;
            // A length of 1 or less means no data follows the id.
            if (length <= 1) return;

            dataLength = buf.getInt();
            // Throws when the data-length field disagrees with the header length. The checked
            // exception escapes unchecked through sneakyThrow.
            if (dataLength != length - 5) {
                throw new Exception("Invalid message data size :: " + this.toString());
            }
            data = new byte[dataLength];
            // Copies from the backing array without advancing the buffer's position.
            System.arraycopy(buf.array(), buf.position(), data, 0, dataLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int getPayloadType() {
        return payloadType;
    }

    public final int getMessageId() {
        return messageId;
    }

    public final byte[] getData() {
        return data;
    }

    public final int getDataLength() {
        return dataLength;
    }

    public final boolean hasPayload() {
        // This is true for id-only messages too, since their length is 1.
        return length > 0;
    }

    public final int getLength() {
        return length;
    }

    @Override
    public final String toString() {
        return "Massage[PayloadType = " + payloadType + ", ID = " + messageId + ", DataSize = " + dataLength + "]";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
