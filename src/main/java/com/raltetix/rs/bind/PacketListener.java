package com.raltetix.rs.bind;

/**
 * Callback listener for messages delivered by the engine.
 */
public interface PacketListener {
    /**
     * Called when a message is delivered by the engine.
     *
     * @param what the message code
     * @param data the raw data bytes
     */
    void onPacket(int what, byte[] data);
}
