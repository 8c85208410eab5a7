package com.raltetix.e.a.packet;

import java.nio.ByteBuffer;

/**
 * writeTo's order is the wire order: five strings and three ints, at least 5 * 4 + 3 * 4 = 32
 * bytes.
 */
final class AuthPacket extends PacketBase {
    String userName;
    int clientType;
    String deviceId;
    int osType;
    String appVersion;
    int flags;
    String token;
    String sessionKey;

    @Override
    final void writeTo(ByteBuffer buffer) {
        writeString(buffer, userName);
        buffer.putInt(clientType);
        writeString(buffer, deviceId);
        buffer.putInt(osType);
        writeString(buffer, appVersion);
        buffer.putInt(flags);
        writeString(buffer, token);
        writeString(buffer, sessionKey);
    }

    @Override
    final int getSize() {
        // Sums the same fields as writeTo, so a field added to one must be added to the other.
        int size = 0;
        size += encodedLength(userName);
        size += 4; // clientType
        size += encodedLength(deviceId);
        size += 4; // osType
        size += encodedLength(appVersion);
        size += 4; // flags
        size += encodedLength(token);
        size += encodedLength(sessionKey);
        return size;
    }
}
