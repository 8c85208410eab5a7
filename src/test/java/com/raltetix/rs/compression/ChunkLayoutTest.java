package com.raltetix.rs.compression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raltetix.rs.transfer.FileInfoPacket;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;

import org.junit.Test;

public class ChunkLayoutTest {

	// A clipboard chunk on the wire is [LE int original][LE int compressed] and raw deflate, which
	// the supporter's side reads with a plain inflater.
	@Test
	public void compressedChunkCarriesSizesAndRawDeflate() throws Exception {
		byte[] text = "hello hello hello\r\n".getBytes(StandardCharsets.UTF_16LE);
		byte[] chunk = new DataCompressor().compress(text);
		ByteBuffer header = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
		assertEquals(text.length, header.getInt());
		int compressed = header.getInt();
		assertEquals(chunk.length - 8, compressed);

		Inflater inflater = new Inflater(true);
		inflater.setInput(chunk, 8, compressed);
		byte[] out = new byte[text.length];
		assertEquals(text.length, inflater.inflate(out));
		assertArrayEquals(text, out);
	}

	@Test
	public void emptyChunkHeaderIsRefused() {
		assertNull(DataCompressor.decompress(new byte[8]));
	}

	// The start of a file transfer: size, 64-bit id split low/high, then the UTF-16LE name.
	@Test
	public void fileInfoLayout() {
		byte[] name = "a.txt".getBytes(StandardCharsets.UTF_16LE);
		byte[] packet = ByteBuffer.allocate(12 + name.length).order(ByteOrder.LITTLE_ENDIAN)
				.putInt(1234).putInt(-1).putInt(1).put(name).array();
		FileInfoPacket info = new FileInfoPacket();
		info.parse(packet, packet.length);
		assertEquals(1234, info.status);
		assertEquals(0x1FFFFFFFFL, info.fileId);
		assertEquals("a.txt", info.fileName);
	}
}
