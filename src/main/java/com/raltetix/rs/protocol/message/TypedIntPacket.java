/*
 * Five-byte payload: a type byte, default 0x02, and an int value. parseFrom copies the four value
 * bytes into a temporary array for ByteUtils.bytesToInt, and writeTo writes the
 * ByteUtils.intToBytes output, so the byte order is whatever ByteUtils uses. readFrom leaves the
 * fields unchanged.
 */
package com.raltetix.rs.protocol.message;

import com.raltetix.util.ByteUtils;

public final class TypedIntPacket implements Payload {
	public byte type = 0x02;
	public int value = 0;

	@Override
	public int size() {
		return 5;
	}

	@Override
	public void readFrom(byte[] payload, int offset, int length) {
	}

	@Override
	public void parseFrom(byte[] datas, int offset) {
		// The type is stored signed: a wire byte of 0x90 gives a type of -112.
		type = datas[offset];

		int position = offset + 1;
		int length = 4;
		byte[] buff = new byte[length];
		System.arraycopy(datas, position, buff, 0, length);
		value = ByteUtils.bytesToInt(buff);
	}

	@Override
	public void writeTo(byte[] datas, int offset) {
		byte[] typeBytes = new byte[] { type };
		System.arraycopy(typeBytes, 0, datas, offset, 1);
		offset++;
		byte[] valueBytes = ByteUtils.intToBytes(value);
		System.arraycopy(valueBytes, 0, datas, offset, 4);
	}
}
