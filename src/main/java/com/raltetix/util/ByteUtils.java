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

	/** readInt32LE from a buffer start. */
	public static int readInt(byte[] data, int position) {
		return readInt32LE(data, position);
	}

	public static int bytesToInt(byte[] data) {
		return readInt32LE(data, 0);
	}

	/** Four bytes, little-endian: intToBytes(1)[0] == 1. */
	public static byte[] intToBytes(int value) {
		byte[] bytes = new byte[4];
		writeIntLe(value, bytes, 0);
		return bytes;
	}

	public static byte[] shortToBytes(short value) {
		byte[] bytes = new byte[2];
		writeShort(value, bytes, 0);
		return bytes;
	}

	/** Writes value little-endian at offset and returns the offset after it. */
	public static int writeIntLe(int value, byte[] data, int offset) {
		data[offset] = (byte) value;
		data[offset + 1] = (byte) (value >> 8);
		data[offset + 2] = (byte) (value >> 16);
		data[offset + 3] = (byte) (value >> 24);
		return offset + 4;
	}

	public static int writeShort(short value, byte[] data, int offset) {
		data[offset] = (byte) value;
		data[offset + 1] = (byte) (value >> 8);
		return offset + 2;
	}

	/** Copies the UTF-8 bytes of value to offset and returns the offset after them. */
	public static int writeStringUtf8(byte[] data, int offset, String value) {
		byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		System.arraycopy(bytes, 0, data, offset, bytes.length);
		return offset + bytes.length;
	}
}
