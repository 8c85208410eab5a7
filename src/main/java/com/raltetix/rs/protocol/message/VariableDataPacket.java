/*
 * Payload with the same layout as LargeDataPacket: a type byte, a 4-byte length and the data.
 * Unlike it, each read allocates a new array sized to the declared length. data stays null until a
 * read copies bytes, and until then size() is 5.
 */
package com.raltetix.rs.protocol.message;

import com.raltetix.util.ByteUtils;

public final class VariableDataPacket implements Payload {
	public byte type;

	/**
	 * The type byte as a value from 0 to 255; a type of -1 becomes 255.
	 */
	public int unsignedType;

	public int length;
	public byte[] data;

	@Override
	public int size() {
		int length = data != null ? data.length : 0;
		return 5 + length;
	}

	@Override
	public void readFrom(byte[] payload, int offset, int length) {
		int position = offset;
		type = payload[position++];
		unsignedType = type & 0xff;

		if (position - offset >= length)
			return;

		this.length = ByteUtils.readInt(payload, position);

		position += 4;
		if (position - offset >= length)
			return;

		// A negative length, or one longer than the rest of the array, skips the copy and leaves
		// data as it was, possibly null.
		if (this.length >= 0 && this.length <= payload.length - position) {
			data = new byte[this.length];
			System.arraycopy(payload, position, data, 0, this.length);
		}
	}

	@Override
	public void parseFrom(byte[] datas, int offset) {
	}

	@Override
	public void writeTo(byte[] datas, int offset) {
		int position = offset;

		datas[position++] = type;

		// The length field is written as set; writeTo does not compare it with data.length.
		byte[] lenBuff = ByteUtils.intToBytes(length);
		System.arraycopy(lenBuff, 0, datas, position, 4);
		position += 4;

		if (data != null)
			System.arraycopy(data, 0, datas, position, data.length);
	}

}
