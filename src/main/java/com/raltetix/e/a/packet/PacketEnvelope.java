package com.raltetix.e.a.packet;

import com.raltetix.e.a.session.SessionConfig;

import java.nio.ByteBuffer;

/**
 * The connect payload is the session packet followed by the auth packet, and getSize is their sum.
 */
final class PacketEnvelope {
    private final SessionPacket controlPacket;
    private final AuthPacket dataPacket;

    PacketEnvelope(int priority, String title, SessionConfig config) {
        controlPacket = createControlPacket(priority, title, config);
        dataPacket = createDataPacket(config);
    }

    final int getSize() {
        int size = 0;
        size += controlPacket.getSize();
        size += dataPacket.getSize();
        return size;
    }

    final void writeTo(ByteBuffer buffer) {
        controlPacket.writeTo(buffer);
        dataPacket.writeTo(buffer);
    }

    /**
     * Fields not set here stay 0 or null and go out as zero ints or empty strings.
     */
    private static SessionPacket createControlPacket(int priority, String title, SessionConfig config) {
        SessionPacket pkt = new SessionPacket();
        pkt.sequence = SessionPacket.CODE_1002;
        pkt.title = title;
        pkt.host = config.host;
        pkt.product = "Acmesoft";

        if (config.primaryTarget != null) {
            pkt.language = config.primaryTarget.host;
            pkt.platform = config.primaryTarget.port;
        }

        // strict gives 4 and otherwise 1, and retry adds 2, so options is 1, 3, 4 or 6.
        pkt.options = config.strict ? 4 : 1;
        if (config.retry) {
            pkt.options |= 2;
        }

        pkt.priority = priority;
        return pkt;
    }

    private static AuthPacket createDataPacket(SessionConfig config) {
        AuthPacket pkt = new AuthPacket();

        // A missing record leaves its strings empty and its int 0. userName and clientType are
        // never set here.
        if (config.fallbackTarget != null) {
            pkt.deviceId = config.fallbackTarget.host;
            pkt.osType = config.fallbackTarget.port;
        }

        if (config.credentials != null) {
            pkt.appVersion = config.credentials.host;
            pkt.flags = config.credentials.port;
            pkt.token = config.credentials.sessionToken;
            pkt.sessionKey = config.credentials.label;
        }

        return pkt;
    }
}
