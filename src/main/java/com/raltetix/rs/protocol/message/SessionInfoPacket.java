/*
 * Builds a session-info message in an array the caller supplies: a version byte, eleven shorts, a
 * data-length short, then the text as UTF-16LE with a two-byte zero terminator. That fixed part is
 * the 25 bytes counted by getSize. dataLength is set only inside serialize, so getSize reflects
 * the text only after serialize has run.
 */
package com.raltetix.rs.protocol.message;

import com.raltetix.util.ByteUtils;
import com.raltetix.util.logging.Logger;

import java.io.UnsupportedEncodingException;

public final class SessionInfoPacket {
	private byte version;
	private short width;
	private short height;
	private short left;
	private short top;
	private short right;
	private short bottom;
	private short flags;
	private short format;
	private short rate;
	private short quality;
	private short reserved;
	private short dataLength;
	private String text;

	/**
	 * The array must hold at least getSize() bytes from index 0; the offset each writeShort
	 * returns is where the next field goes.
	 */
	public final void serialize(final byte[] buffer) {
		int offset = 0;
		buffer[offset++] = version;
		offset = ByteUtils.writeShort(width, buffer, offset);
		offset = ByteUtils.writeShort(height, buffer, offset);
		offset = ByteUtils.writeShort(left, buffer, offset);
		offset = ByteUtils.writeShort(top, buffer, offset);
		offset = ByteUtils.writeShort(right, buffer, offset);
		offset = ByteUtils.writeShort(bottom, buffer, offset);
		offset = ByteUtils.writeShort(flags, buffer, offset);
		offset = ByteUtils.writeShort(format, buffer, offset);
		offset = ByteUtils.writeShort(rate, buffer, offset);
		offset = ByteUtils.writeShort(quality, buffer, offset);
		offset = ByteUtils.writeShort(reserved, buffer, offset);
		try {
			if (text == null) {
				// With no text, the message ends at the length field: 25 bytes in all.
				dataLength = 0;
				offset = ByteUtils.writeShort(dataLength, buffer, offset);
				return;
			}
			byte[] nameBytes = text.getBytes("UTF-16LE");
			// The length counts the terminator: "AB" is 4 bytes plus 2, giving dataLength 6 and 31
			// bytes in all. Text over 32,765 bytes wraps the short negative.
			dataLength = (short) (nameBytes.length + 2);
			offset = ByteUtils.writeShort(dataLength, buffer, offset);
			System.arraycopy(nameBytes, 0, buffer, offset, nameBytes.length);
			offset += nameBytes.length;
			buffer[offset++] = 0;
			buffer[offset++] = 0;
		} catch (UnsupportedEncodingException e) {
			Logger.error(e);
		}
	}

	public final void setVersion(final byte version) {
		this.version = version;
	}

	public final void setWidth(final short width) {
		this.width = width;
	}

	public final void setHeight(final short height) {
		this.height = height;
	}


	public final void setLeft(final short left) {
		this.left = left;
	}

	public final void setTop(final short top) {
		this.top = top;
	}

	public final void setRight(final short right) {
		this.right = right;
	}

	private void setBottom(final short bottom) {
		this.bottom = bottom;
	}

	private void setFlags(final short flags) {
		this.flags = flags;
	}

	public final int getSize() {
		return 25 + dataLength;
	}
}
