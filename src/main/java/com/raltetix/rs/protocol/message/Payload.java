/*
 * Message body contract: size() counts the bytes that writeTo emits at an offset, and readFrom or
 * parseFrom fill the fields from bytes.
 */
package com.raltetix.rs.protocol.message;

public interface Payload {
	public abstract int size();

	public abstract void readFrom(byte[] data, int offset,
			int length);

	public abstract void parseFrom(byte[] data, int offset);

	public abstract void writeTo(byte[] data, int offset);
}
