package com.raltetix.e.a.session;

/**
 * The constructor, setters and build() are all private, so only this class can create or use a
 * builder. Both flags start false.
 */
public final class ConnectionConfigBuilder {
    int channelId;
    String label;
    boolean useEncryption;
    boolean useCompression;

    private ConnectionConfigBuilder(int channelId, String label) {
        this.channelId = channelId;
        this.label = label;
    }

    private ConnectionConfig build() {
        return new ConnectionConfig(this);
    }

    private ConnectionConfigBuilder setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }

    private ConnectionConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    private ConnectionConfigBuilder setUseEncryption(boolean useEncryption) {
        this.useEncryption = useEncryption;
        return this;
    }

    private ConnectionConfigBuilder setUseCompression(boolean useCompression) {
        this.useCompression = useCompression;
        return this;
    }
}
