/*
 * Payload made of a type byte, a 4-byte length and the data. The data is read into a 204,800-byte
 * buffer that is allocated once and grown only when a declared length exceeds it. size and writeTo
 * cover the whole buffer, not just the length field, so with the initial buffer a write emits
 * 204,805 bytes.
 */
package com.raltetix.rs.protocol.message;

import com.raltetix.util.ByteUtils;

public final class LargeDataPacket implements Payload {
	public byte type;
	public int length;
	public byte[] data;

	public LargeDataPacket() {
		data = new byte[50 * 1024 * 4];

	}

	@Override
	public int size() {
		int length = data != null ? data.length : 0;
		return 5 + length;
	}

	@Override
	public void readFrom(byte[] payload, int offset, int length) {
		int position = offset;
		type = payload[position++];

		// A window of 1 byte sets only type; a window of 5 sets type and length but copies no
		// data.
		if (position - offset >= length)
			return;

		this.length = ByteUtils.readInt(payload, position);

		position += 4;
		if (position - offset >= length)
			return;

		// The copy happens only when the declared length is non-negative and fits in the rest of
		// the array, checked against payload.length rather than the window; otherwise data keeps
		// its previous bytes.
		if (this.length >= 0 && this.length <= payload.length - position) {
			// the buffer only grows, it is reused for smaller payloads
			if (data.length < this.length)
				data = new byte[this.length];
			System.arraycopy(payload, position, data, 0, this.length);
		}
	}

	@Override
	public void parseFrom(byte[] datas, int offset) {
	}

	@Override
	public void writeTo(byte[] datas, int offset) {
		int pos = offset;

		datas[pos++] = type;
		byte[] lenBuff = ByteUtils.intToBytes(length);
		System.arraycopy(lenBuff, 0, datas, pos, 4);
		pos += 4;

		if (data != null)
			System.arraycopy(data, 0, datas, pos, data.length);
	}

}
