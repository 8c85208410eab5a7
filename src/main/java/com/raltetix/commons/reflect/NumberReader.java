package com.raltetix.commons.reflect;

/** Reads numbers from the engine's little-endian byte buffers. */
public final class NumberReader {
	private NumberReader() {}

	public static long readLong(byte[] data, int offset) {
		long value = 0;
		for (int i = 7; i >= 0; i--) {
			value = (value << 8) | (data[offset + i] & 0xffL);
		}
		return value;
	}
}
