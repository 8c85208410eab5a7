/*
 * Immutable host and port pair. The copy constructor backs copy(), and clone() delegates to
 * copy(), so a subclass that overrides copy() also changes clone().
 */
package com.raltetix.rs.reconnect;

public class HostPort implements Cloneable {
    public final String host;
    public final int port;

    public HostPort(HostPort other) {
        this.host = other.host;
        this.port = other.port;
    }
    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }
    public HostPort copy() {
        return new HostPort(this);
    }
    @Override
    public Object clone() {
        return this.copy();
    }
}
