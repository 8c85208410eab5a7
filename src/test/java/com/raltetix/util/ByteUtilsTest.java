package com.raltetix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteUtilsTest {
	@Test
	public void packetNumbersAreLittleEndianAndWritersReturnTheNextOffset() {
		assertArrayEquals(new byte[]{0x78, 0x56, 0x34, 0x12}, ByteUtils.intToBytes(0x12345678));
		assertArrayEquals(new byte[]{0x56, 0x01}, ByteUtils.shortToBytes((short) 0x156));
		byte[] buf = new byte[10];
		int off = ByteUtils.writeShort((short) 7, buf, 1);
		off = ByteUtils.writeIntLe(-81, buf, off);
		assertEquals(7, off);
		assertEquals(7, ByteUtils.readInt16LE(buf, 1));
		assertEquals(-81, ByteUtils.readInt(buf, 3));
	}
}
