package com.raltetix.rs.channel;

import com.raltetix.rs.compression.DataCompressor;
import com.raltetix.rs.overlay.ClipboardHelper;
import com.raltetix.rs.protocol.message.TypedIntPacket;

import java.io.UnsupportedEncodingException;

final class TextChunkSend implements Runnable {

	final DataChannel channel;

	TextChunkSend(DataChannel dataChannel) {
		this.channel = dataChannel;
	}

	@Override
	public final void run() {
		String text = ClipboardHelper.getInstance(DataChannel.context).getText();
		if (text == null) {
			return;
		}
		// LF becomes CRLF only when the text has no CR at all, so text already holding CR is left
		// unchanged.
		if (!text.contains("\r")) {
			text = text.replaceAll("\n", "\r\n");
		}

		try {
			this.channel.encodedText = text.getBytes("UTF-16LE");
			// Two zero bytes end the UTF-16 text: "hi\n" becomes "hi\r\n", 8 bytes, padded to 10.
			this.channel.paddedText = new byte[this.channel.encodedText.length + 2];
			System.arraycopy(this.channel.encodedText, 0, this.channel.paddedText, 0,
					this.channel.encodedText.length);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		TypedIntPacket packet = new TypedIntPacket();
		packet.type = 2;
		// The size sent up front is the padded length plus one, so 10 bytes announces 11.
		packet.value = this.channel.paddedText.length + 1;
		this.channel.sendTypedPacket(3, packet);

		int remaining = this.channel.paddedText.length;
		int maxChunk = this.channel.sendBuffer.length;
		int offset = 0;
		int lastChunk = 0;
		boolean first = true;

		while (remaining > 0) {
			int chunk = Math.min(remaining, maxChunk);
			// reallocate only for the first chunk or a shorter one
			if (first || chunk < lastChunk) {
				this.channel.chunkBuffer = new byte[chunk];
				lastChunk = chunk;
				first = false;
			}
			// Copies chunkBuffer.length bytes; every chunk but the last equals maxChunk, so the
			// buffer is only reallocated for a shorter final one.
			System.arraycopy(this.channel.paddedText, offset, this.channel.chunkBuffer, 0,
					this.channel.chunkBuffer.length);
			if (this.channel.compressor == null) {
				this.channel.compressor = new DataCompressor();
			}
			this.channel.compressedChunk = this.channel.compressor.compress(this.channel.chunkBuffer);
			this.channel.sendData(215, 2, this.channel.compressedChunk, this.channel.compressedChunk.length);
			remaining -= chunk;
			offset += chunk;
			try {
				Thread.sleep(1L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// Releases the buffers after the last chunk, then sends message 4.
		this.channel.chunkBuffer = null;
		this.channel.compressedChunk = null;
		this.channel.paddedText = null;
		this.channel.encodedText = null;
		this.channel.send(215, 4);
	}
}
