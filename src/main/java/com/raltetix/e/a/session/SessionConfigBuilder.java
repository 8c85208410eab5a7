package com.raltetix.e.a.session;

import com.raltetix.rs.reconnect.HostPort;
import com.raltetix.rs.reconnect.ExtendedHostPort;

/**
 * build() copies the current values into a new SessionConfig, so the builder can be reused.
 * Records are shared by reference, not copied.
 */
public final class SessionConfigBuilder {
    String host2;
    HostPort primaryTarget2;
    HostPort fallbackTarget2;
    ExtendedHostPort credentials2;

    boolean strict;
    boolean retry;
    boolean debug2;

    /**
     * Every other field starts null or false. A null credentials record leaves the auth strings
     * empty in the connect packet.
     */
    public SessionConfigBuilder() {
        credentials2 = null;
    }

    private SessionConfigBuilder(SessionConfig config) {
        strict = config.strict;
        retry = config.retry;
        primaryTarget2 = config.primaryTarget;
        host2 = config.host;
        fallbackTarget2 = config.fallbackTarget;
        credentials2 = config.credentials;
        debug2 = config.debug;
    }

    public final SessionConfig build() {
        return new SessionConfig(this);
    }

    public final SessionConfigBuilder setStrict(boolean strict) {
        this.strict = strict;
        return this;
    }

    public final SessionConfigBuilder setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    /**
     * Private shortcut that wraps host and port in a new HostPort.
     */
    private SessionConfigBuilder setPrimaryAddress(String host, int port) {
        this.primaryTarget2 = new HostPort(host, port);
        return this;
    }

    public final SessionConfigBuilder setPrimaryTarget(HostPort target) {
        primaryTarget2 = target;
        return this;
    }

    public final SessionConfigBuilder setHost(String h) {
        host2 = h;
        return this;
    }

    private SessionConfigBuilder setFallbackAddress(String host, int port) {
        fallbackTarget2 = new HostPort(host, port);
        return this;
    }

    public final SessionConfigBuilder setFallbackTarget(HostPort t) {
        this.fallbackTarget2 = t;
        return this;
    }

    /**
     * Replaces any earlier credentials record entirely.
     */
    public final SessionConfigBuilder setCredentials(String name, int index, String label, String value) {
        credentials2 = new ExtendedHostPort(name, index, label, value);
        return this;
    }

    private SessionConfigBuilder setCredentialsValue(ExtendedHostPort cred) {
        credentials2 = cred;
        return this;
    }

    public final SessionConfigBuilder setDebug(boolean debug) {
        debug2 = debug;
        return this;
    }
}
