/*
 * Reads a fixed color record by absolute index without moving the position: byte 0 as an unsigned
 * value, bytes 1 to 3 as an opaque RGB color, and byte 5 plus 3 as a float. Byte 4 is not read.
 */
package com.raltetix.rs.protocol.message;

import android.graphics.Color;

public final class ColorInfo extends ByteBufferReader {
	public ColorInfo(final byte[] buffer) {
		this(buffer, buffer.length);
	}

	private ColorInfo(final byte[] buffer, final int size) {
		super(buffer, size);
	}

	public final int readByte() {
		return getUnsignedByteAt(0);
	}

	public final int readUnsignedByte() {
		int r = getUnsignedByteAt(1);
		int g = getUnsignedByteAt(2);
		int b = getUnsignedByteAt(3);

		return Color.rgb(r, g, b);
	}

	public final float readInt() {
		// A byte 5 of 2 gives 5.0f; a record shorter than 6 bytes throws
		// IndexOutOfBoundsException.
		return getUnsignedByteAt(5) + 3f;
	}
}
