/*
 * Immutable host and port pair that also carries a session token and a label. Both copy() and
 * clone() build a new ExtendedHostPort through the private copy constructor, so copies keep the
 * subclass type and all four fields.
 */
package com.raltetix.rs.reconnect;

public final class ExtendedHostPort extends HostPort implements Cloneable {
    public final String sessionToken;
    public final String label;

    @Override
    public final HostPort copy() {
        return this.duplicate();
    }

    @Override
    public final Object clone() {
        return this.duplicate();
    }

    public ExtendedHostPort(String host, int port, String sessionToken, String label) {
        super(host, port);
        this.sessionToken = sessionToken;
        this.label = label;
    }

    private ExtendedHostPort(HostPort other, String sessionToken, String label) {
        super(other);
        this.sessionToken = sessionToken;
        this.label = label;
    }

    /**
     * Copies host, port, token and label from the given instance.
     */
    private ExtendedHostPort(ExtendedHostPort extendedHostPort) {
        this(extendedHostPort.host, extendedHostPort.port, extendedHostPort.sessionToken,
                extendedHostPort.label);
    }

    private ExtendedHostPort duplicate() {
        return new ExtendedHostPort(this);
    }
}
