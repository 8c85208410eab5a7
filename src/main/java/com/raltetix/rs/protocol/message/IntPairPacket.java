/*
 * Five-byte payload: an unsigned status byte followed by a ByteUtils-encoded int. parseFrom fills
 * the fields and writeTo emits them, while readFrom leaves them unchanged. Status is written as
 * its low 8 bits, so 300 goes out as 44, and it always reads back in the range 0 to 255.
 */
package com.raltetix.rs.protocol.message;

import com.raltetix.util.ByteUtils;

public final class IntPairPacket implements Payload {
	public int status;
	public int value;

	@Override
	public int size() {
		return 5;
	}

	@Override
	public void readFrom(byte[] payload, int offset, int length) {
	}

	@Override
	public void parseFrom(byte[] datas, int offset) {
		status = datas[offset++] & 0xff;
		value = ByteUtils.readInt(datas, offset);
	}

	@Override
	public void writeTo(byte[] datas, int offset) {
		datas[offset++] = (byte) status;
		byte[] buffer = ByteUtils.intToBytes(value);
		System.arraycopy(buffer, 0, datas, offset, 4);
	}

	private void reset() {
		status = 0;
		value = 0;
	}
}
