package com.raltetix.rs.channel;

import com.raltetix.rs.overlay.OperationLog;

import java.io.UnsupportedEncodingException;

final class DelayedStringSend implements Runnable {

	final DataChannel channel;
	final String text;

	DelayedStringSend(DataChannel dataChannel, String s) {
		this.channel = dataChannel;
		this.text = s;
	}

	@Override
	public final void run() {

		try {
			// Waits five seconds before sending; an interrupt only prints the trace and the send
			// still happens.
			Thread.sleep(5000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		byte[] data = null;
		if (this.text != null) {
			try {
				data = text.getBytes("UTF-16LE");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// Two trailing zero bytes end the UTF-16LE text, e.g. "ab" is 4 bytes, padded to 6.
			byte[] padded = new byte[data.length + 2];
			System.arraycopy(data, 0, padded, 0, data.length);
			// Message id 26 if stringHandler accepts the text, else 27 plus operation log 3.
			if (this.channel.stringHandler.handle(this.text)) {
				this.channel.sendData(231, 26, padded, padded.length);
			} else {
				this.channel.sendData(231, 27, padded, padded.length);
				OperationLog.getInstance().logOperationForPackage(3,
						this.text);
			}
		}
	}
}
