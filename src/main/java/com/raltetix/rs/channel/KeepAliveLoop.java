package com.raltetix.rs.channel;

import com.raltetix.rs.bind.ServiceBinder;

final class KeepAliveLoop implements Runnable {

	final DataChannel channel;

	KeepAliveLoop(DataChannel dataChannel) {
		this.channel = dataChannel;
	}

	@Override
	public final void run() {
		// Loops every two seconds while ServiceBinder.sessionEnded is true, calling the five steps
		// in this order each pass.
		while (ServiceBinder.sessionEnded) {
			try {
				Thread.sleep(2000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			DataChannel.access$4800(this.channel);
			DataChannel.access$4900(this.channel);
			DataChannel.access$5000(this.channel);
			DataChannel.access$5100(this.channel);
			DataChannel.access$5200(this.channel);
		}
	}
}
