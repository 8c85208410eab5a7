/*
 * Base for message views that read a byte array as a little-endian ByteBuffer limited to the given
 * size. Relative reads advance the position, while the at-methods read absolute indexes without
 * moving it. offset is always 0, so packet-relative positions and buffer positions coincide.
 */
package com.raltetix.rs.protocol.message;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferReader {
	private final ByteBuffer buffer;
	private final int offset;
	private ByteBufferReader(final byte[] buf) {
		this(buf, buf.length);
	}

	public ByteBufferReader(final byte[] buf, final int size) {
		// Reads past size fail with BufferUnderflowException for relative reads or
		// IndexOutOfBoundsException for absolute ones, even when the array is longer.
		buffer = ByteBuffer.wrap(buf, 0, size).order(ByteOrder.LITTLE_ENDIAN);
		offset = 0;
	}

	/**
	 * packet 기준 남은길이
	 */
	protected final int remaining() {
		// Returns the limit minus offset, which is the whole packet length, not the bytes left
		// after the position: a 10-byte packet read up to position 4 still gives 10.
		return buffer.limit() - offset;
	}

	/**
	 * packet 기준 현재위치
	 */
	protected final int position2() {
		return buffer.position() - offset;
	}

	protected final void seek(int position) {
		((Buffer) buffer).position(offset + position);
	}

	private byte readByte() {
		return buffer.get();
	}

	private byte peekByte(int at) {
		return buffer.get(offset + at);
	}

	private int readUnsignedByte() {
		return readByte() & 0xFF;
	}

	protected final int getUnsignedByteAt(final int at) {
		return peekByte(at) & 0xFF;
	}

	protected final short readShort() {
		return buffer.getShort();
	}

	private short getShortAt(final int at) {
		return buffer.getShort(offset + at);
	}

	private int readInt() {
		return buffer.getInt();
	}

	private int getIntAt(final int at) {
		return buffer.getInt(offset + at);
	}
}
