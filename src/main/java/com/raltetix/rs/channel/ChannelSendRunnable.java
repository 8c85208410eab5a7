package com.raltetix.rs.channel;

import com.raltetix.rs.protocol.message.VariableDataPacket;

/**
 * Runs the channel work off the calling thread; extractPayload is called twice, once for
 * handlePayload and then for access$4700.
 */
final class ChannelSendRunnable implements Runnable {

	final DataChannel message;
	final VariableDataPacket channel;
	ChannelSendRunnable(DataChannel dataChannel, VariableDataPacket packet) {
		this.message = dataChannel;
		this.channel = packet;
	}

	@Override
	public final void run() {
		message.handlePayload(DataChannel.extractPayload(this.channel));
		DataChannel.access$4700(this.message, DataChannel.extractPayload(this.channel));
	}
}
