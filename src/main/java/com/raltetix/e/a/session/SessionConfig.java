package com.raltetix.e.a.session;

import com.raltetix.rs.reconnect.HostPort;
import com.raltetix.rs.reconnect.ExtendedHostPort;

/**
 * Immutable copy of a SessionConfigBuilder's fields. The three record fields may be null, and
 * PacketEnvelope checks them before reading.
 */
public final class SessionConfig {
    public final String host;
    public final HostPort primaryTarget;
    public final HostPort fallbackTarget;
    public final ExtendedHostPort credentials;
    public final boolean strict;
    public final boolean retry;
    public final boolean debug;

    SessionConfig(SessionConfigBuilder b) {
        strict = b.strict;
        retry = b.retry;
        primaryTarget = b.primaryTarget2;
        host = b.host2;
        fallbackTarget = b.fallbackTarget2;
        credentials = b.credentials2;
        debug = b.debug2;
    }
}
