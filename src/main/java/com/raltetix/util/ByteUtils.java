package com.raltetix.util;

public final class ByteUtils {
	
	/**
	 * Little-endian, so data[position] is the lowest byte. {0x78,0x56,0x34,0x12} gives 0x12345678.
	 * Requires position+3 < data.length.
	 */
	public static int readInt32LE(byte[] data, int position) {
		return ((((data[position+3] & 0xff) << 8 | (data[position+2] & 0xff)) << 8
				| (data[position+1] & 0xff)) << 8) | (data[position+0] & 0xff);
	}

	/**
	 * {0x34,0x12} gives 0x1234. The result is always 0..65535 and never negative.
	 */
	public static int readInt16LE(byte[] data, int position) {
		return ((data[position+1] & 0xff) << 8) | (data[position+0] & 0xff);
	}
}
