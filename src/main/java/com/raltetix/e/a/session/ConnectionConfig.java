package com.raltetix.e.a.session;

/**
 * Immutable copy of a builder's fields. Only code in this package can construct it.
 */
public final class ConnectionConfig {
    public final int channelId;
    public final String label;
    public final boolean encrypted;
    public final boolean compressed;

    ConnectionConfig(ConnectionConfigBuilder builder) {
        channelId = builder.channelId;
        label = builder.label;
        encrypted = builder.useEncryption;
        compressed = builder.useCompression;
    }
}
