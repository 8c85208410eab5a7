package com.raltetix.rs.channel;

/**
 * The session's file-transfer channel. The transfer itself runs inside the engine (its FTP
 * channel, events 7/8/9); this side keeps the channel's state for the session.
 */
public final class FtpChannel {

	private volatile boolean open = true;

	public final boolean isOpen() {
		return this.open;
	}

	/** Ends the channel with the session: transfers still queued stop. */
	public final void close() {
		this.open = false;
	}
}
