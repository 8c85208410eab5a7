package com.raltetix.rs.transfer;

import control.Converter;

public final class FileInfoPacket {
	public int status;
	public long fileId;
	public String fileName;
	public byte[] nameBuffer = new byte[520];

	private void clear() {
		this.status = 0;
		this.fileId = 0L;
		this.fileName = "";
	}

	/**
	 * Layout, little-endian: status at 0, id low word at 4, id high word at 8, then the name from
	 * 12 up to fileNameByteLength. That length includes the 12 header bytes, and the name part
	 * must fit the 520-byte nameBuffer.
	 */
	public final void parse(byte[] packetData, int fileNameByteLength) {
		try {
			this.status = Converter.readIntLittleEndian(packetData, 0);

			int fileIdLow = Converter.readIntLittleEndian(packetData, 4);
			int fileIdHigh = Converter.readIntLittleEndian(packetData, 8);
			this.fileId = combineToLong(fileIdHigh, fileIdLow);

			// The name follows the 12-byte header.
			byte[] rawName = this.nameBuffer;
			System.arraycopy(packetData, 12, rawName, 0, fileNameByteLength
					- 12);

			this.fileName = new String(this.nameBuffer, 0, fileNameByteLength
					- 12, "UTF-16LE");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The mask keeps a negative low int from sign-filling the high half. High 1 with low -1 gives
	 * 0x1FFFFFFFF.
	 */
	private static long combineToLong(int highInt, int lowInt) {
		return ((long) highInt << 32) | (lowInt & 0xFFFFFFFFL);
	}
}
