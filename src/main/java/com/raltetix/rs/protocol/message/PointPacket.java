/*
 * Reads successive pairs of little-endian shorts as x, y points. Because remaining() is the total
 * length, the check reduces to position + 4 <= size: an 8-byte buffer yields two points, and a
 * third call returns null.
 */
package com.raltetix.rs.protocol.message;

import android.graphics.Point;

public final class PointPacket extends ByteBufferReader {
	public PointPacket(final byte[] buffer) {
		this(buffer, buffer.length);
	}

	private PointPacket(final byte[] buffer, final int size) {
		super(buffer, size);
	}

	/**
	 * 정상 필드를 가지고 있는지 확인한다.
	 */
	public final boolean readByte() {
		return position2() + 4 <= remaining();
	}

	public final Point readUnsignedByte() {
		if (!readByte())
			return null;

		return new Point(readShort(), readShort());
	}

	private void moveTo(int position) {
		seek(position);
	}

	private void rewind() {
		seek(0);
	}
}
