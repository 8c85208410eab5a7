package com.raltetix.e.a.packet;

/**
 * Class initialization creates INSTANCE once, lazily and thread-safely, on first access.
 */
public final class PacketWriterHolder {
    static final PacketWriter INSTANCE = new PacketWriter((byte) 0);
}
