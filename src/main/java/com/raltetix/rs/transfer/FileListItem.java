package com.raltetix.rs.transfer;

import control.Converter;

public final class FileListItem {
	public String name;
	public long offset;
	public long totalSize;
	public String path;
	public long packedId;
	public int idLow;
	public int idHigh;
	public int attributes;
	public int flags;
	public long modifiedTime;
	public int fileType;
	public String extra;

	public byte[] buffer;
	public FileListItem() {
		name = "";
		extra = "";
		path = "";
		buffer = new byte[520];
	}

	/**
	 * Layout, little-endian: path byte length at 0, then the UTF-16LE path. After it come id low,
	 * id high, attributes, flags and file type as 4-byte ints, then the name up to packetLength. A
	 * 10-byte path puts the name at 4 + 10 + 20 = 34.
	 */
	private void parse(byte[] packetData, int packetLength) {
		try {
			int pathLength = Converter.readIntLittleEndian(packetData, 0);
			int byteOffset = 4;

			// With a length of 0 or less, the path keeps its previous value, which is "" for a new
			// item.
			if (pathLength > 0) {
				System.arraycopy(packetData, byteOffset, this.buffer, 0,
						pathLength);
				this.path = new String(this.buffer, 0, pathLength, "UTF-16LE");
				byteOffset += pathLength;
			}

			this.idLow = Converter.readIntLittleEndian(packetData, byteOffset);
			byteOffset += 4;

			this.idHigh = Converter.readIntLittleEndian(packetData, byteOffset);
			byteOffset += 4;

			this.packedId = combineToLong(this.idHigh, this.idLow);
			this.offset = 0;

			this.attributes = Converter
					.readIntLittleEndian(packetData, byteOffset);
			byteOffset += 4;

			this.flags = Converter.readIntLittleEndian(packetData, byteOffset);
			byteOffset += 4;

			this.modifiedTime = 0;
			this.fileType = Converter
					.readIntLittleEndian(packetData, byteOffset);
			byteOffset += 4;

			byte[] buffer = this.buffer;
			System.arraycopy(packetData, byteOffset, buffer, 0,
					packetLength - byteOffset);

			this.name = new String(buffer, 0, packetLength - byteOffset,
					"UTF-16LE");
			// Also drops trailing NUL characters, since trim treats them as whitespace.
			this.name = this.name.trim();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Follows the parse layout: 4 + path bytes + 20 + name bytes. Path "ab" with name "x" gives 4
	 * + 4 + 20 + 2 = 30. The result stays 4 if encoding the path throws.
	 */
	public final int byteLength() {
		int totalBytes = 4;
		try {
			totalBytes = this.path.getBytes("UTF-16LE").length + 4 + 20;
			totalBytes += this.name.getBytes("UTF-16LE").length;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return totalBytes;
	}

	private static long combineToLong(int highInt, int lowInt) {
		return ((long) highInt << 32) | (lowInt & 0xFFFFFFFFL);
	}
}
