package com.raltetix.rs.channel;

import com.raltetix.rs.protocol.message.TypedIntPacket;

final class NopSendTask implements Runnable {

	final DataChannel channel;

	NopSendTask(DataChannel dataChannel) {
		this.channel = dataChannel;
	}

	@Override
	public final void run() {
		TypedIntPacket packet = new TypedIntPacket();
		packet.type = 2;
		// Sends a type-2 TypedIntPacket as kind 1; value is not set here.
		this.channel.sendTypedPacket(1, packet);
	}
}
