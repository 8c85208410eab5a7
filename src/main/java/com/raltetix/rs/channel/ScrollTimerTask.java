package com.raltetix.rs.channel;

import com.raltetix.rs.util.AppContext;

import java.util.TimerTask;

final class ScrollTimerTask extends TimerTask {

	final DataChannel channel;
	int offset = 0;
	int limit = AppContext.getResources().getDisplayMetrics().heightPixels;
	int centerX = AppContext.getResources().getDisplayMetrics().widthPixels / 2;
	int step = AppContext.getResources().getDisplayMetrics().heightPixels / 5;

	ScrollTimerTask(DataChannel dataChannel) {
		this.channel = dataChannel;
	}

	@Override
	public final void run() {
		// Offset 0 sends action 0 and offsets up to the screen height send 2. The first offset
		// beyond the height sends 1 and cancels. Each step is height/5, e.g. 1920 gives 384.
		if (this.offset == 0) {
			DataChannel.access$5300(this.channel, 0, (short) this.centerX,
					(short) this.offset);
		} else if (this.offset > this.limit) {
			DataChannel.access$5300(this.channel, 1, (short) this.centerX,
					(short) this.offset);
			cancel();
		} else {
			DataChannel.access$5300(this.channel, 2, (short) this.centerX,
					(short) this.offset);
		}
		this.offset += this.step;
	}
}
