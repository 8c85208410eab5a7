package com.raltetix.e.a.packet;

import java.nio.ByteBuffer;

/**
 * writeTo's order is the wire order: eleven ints and seven strings, at least 44 + 28 = 72 bytes.
 */
final class SessionPacket extends PacketBase {
    /**
     * PacketEnvelope sets sequence to CODE_1002.
     */
    static final int CODE_1001 = 1001;
    static final int CODE_1002 = 1002;

    int sequence;
    String title;
    String host;
    String product;
    int port;
    int flags;
    String language;
    int platform;
    int channels;
    String locale;
    String region;
    int retries;
    String token;
    int timeout;
    int windowWidth;
    int windowHeight;
    int options;
    int priority;

    @Override
    final void writeTo(ByteBuffer buffer) {
        buffer.putInt(sequence);
        writeString(buffer, title);
        writeString(buffer, host);
        writeString(buffer, product);
        buffer.putInt(port);
        buffer.putInt(flags);
        writeString(buffer, language);
        buffer.putInt(platform);
        buffer.putInt(channels);
        writeString(buffer, locale);
        writeString(buffer, region);
        buffer.putInt(retries);
        writeString(buffer, token);
        buffer.putInt(timeout);
        buffer.putInt(windowWidth);
        buffer.putInt(windowHeight);
        buffer.putInt(options);
        buffer.putInt(priority);
    }

    @Override
    final int getSize() {
        // Sums the same fields in a different order. Only the total matters, but every field must
        // appear in both methods.
        int size = 0;
        size += 4; // sequence
        size += encodedLength(title);
        size += 4; // port
        size += encodedLength(host);
        size += encodedLength(product);
        size += 4; // flags
        size += 4; // platform
        size += encodedLength(language);
        size += 4; // channels
        size += 4; // retries
        size += encodedLength(locale);
        size += encodedLength(region);
        size += 4; // timeout
        size += encodedLength(token);
        size += 4; // windowWidth
        size += 4; // windowHeight
        size += 4; // options
        size += 4; // priority
        return size;
    }
}
