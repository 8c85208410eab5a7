package com.raltetix.e.a.packet;

import com.raltetix.e.a.session.Message;
import com.raltetix.e.a.session.SessionConfig;
import com.raltetix.jni.RC45;
import com.raltetix.util.logging.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Builds little-endian request packets, each opening with a type byte, and passes them to the RC45
 * native call. Each method returns that call's int, or -1 when it throws an Exception.
 */
public final class PacketWriter {

    private static final int ONE_BYTE_SIZE = 1;
    private static final int INT_SIZE = 4;

    public static final int HEADER_LENGTH = 5;
    /**
     * writeTypeFourteen writes 1 + 4 * 4 = 17 bytes.
     */
    public static final int MAX_PAYLOAD_LENGTH = 17;
    /**
     * 1 + 4 + 4 = 9. writeTypeTwelve writes this prefix, and MessageBuffer2 places the same 9
     * bytes before its type byte.
     */
    public static final int SHORT_HEADER_LENGTH = ONE_BYTE_SIZE + INT_SIZE + INT_SIZE;
    public static final ByteOrder BYTE_ORDER;
    public static final Charset UTF8_CHARSET;

    private final RC45 compressor;

    static {
        // Every int in these packets, and in MessageBuffer2 frames, is written little-endian.
        BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
        UTF8_CHARSET = Charset.forName("UTF-8");
    }

    /**
     * The holder class creates the instance lazily and only once, on the first call.
     */
    public static PacketWriter instance() {
        return PacketWriterHolder.INSTANCE;
    }

    PacketWriter(byte unused) {
        this();
    }

    private PacketWriter() {
        compressor = new RC45();
    }

    /**
     * Only Exception is caught and logged. Errors thrown by the native call propagate.
     */
    public final int encode(byte[] data) {
        try {
            return compressor.rc45_d2n(data, data.length);
        } catch (Exception e) {
            Logger.warn(e);
            return -1;
        }
    }

    public final int encode(ByteBuffer buf) {
        // Passes the whole backing array rather than position to limit, so unwritten trailing
        // bytes go out as zeros.
        return encode(buf.array());
    }

    public static ByteBuffer allocate(int size) {
        return ByteBuffer.allocate(size).order(BYTE_ORDER);
    }

    private int encodeTypeTwo(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 2);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeTwentyOne(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 21);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeEighteen(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 18);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeSixteen(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 16);
        buf.putInt(value);
        return encode(buf);
    }

    public final int sendConnect(int priority, String title, SessionConfig config) {
        PacketEnvelope env = new PacketEnvelope(priority, title, config);
        // One type byte plus the envelope. This fills the buffer exactly only while each packet's
        // getSize matches its writeTo.
        ByteBuffer buf = allocate(1 + env.getSize());
        buf.put((byte) 10);
        env.writeTo(buf);
        return encode(buf);
    }

    private int encodeSimple(int value) {
        return encode(buildMessage(value));
    }

    /**
     * Returns the 5-byte array without encoding it.
     */
    public static byte[] buildMessage(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 25);
        buf.putInt(value);
        return buf.array();
    }

    private int encodeTypeTwentySix() {
        // Only the type byte is written, so the other 4 bytes stay zero.
        ByteBuffer buf = allocate(5);
        buf.put((byte) 26);
        return encode(buf);
    }

    private int encodeEmptyEighteen() {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 18);
        return encode(buf);
    }

    private int encodeTypeTwentyEight(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 28);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeTwenty(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 20);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeThirtyOne(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 31);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeTwentyNine() {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 29);
        return encode(buf);
    }

    /**
     * The caller's buffer must have 5 bytes free from its position, and its whole array is
     * encoded.
     */
    private int encodeTypeThirty(ByteBuffer buf, int value) {
        buf.put((byte) 30);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeEleven(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 11);
        buf.putInt(value);
        return encode(buf);
    }

    private int encodeTypeOne(int value) {
        ByteBuffer buf = allocate(5);
        buf.put((byte) 1);
        buf.putInt(value);
        return encode(buf);
    }

    /**
     * The caller's buffer needs 17 bytes free from its position.
     */
    public final int writeTypeFourteen(int id, ByteBuffer buf, int length) {
        buf.put((byte) 14);
        buf.putInt(id);
        buf.putInt(length);
        buf.putInt(10);
        buf.putInt(0);
        return encode(buf);
    }

    private int writeTypeTwelve(int id, ByteBuffer buf, Message msg) {
        // The 9-byte prefix carries the id and the message's total size, and the message follows
        // it.
        buf.put((byte) 12);
        buf.putInt(id);
        buf.putInt(msg.getTotalSize());
        msg.writeTo(buf);
        return encode(buf);
    }

    private int encodeRaw(byte[] data) {
        return encode(data);
    }
}
