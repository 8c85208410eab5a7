package com.raltetix.rs.channel;

import android.content.Context;
import android.util.Log;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.RemoteCallLog;

import java.util.concurrent.TimeUnit;

final class NopSenderThread extends Thread {

	final DataChannel channel;

	NopSenderThread(DataChannel dataChannel) {
		this.channel = dataChannel;
	}

	@Override
	public final void run() {
		try {
			long lastSend = 0L;

			while (ServiceBinder.sessionActive) {
				// Ends quietly, without disconnecting, once no network is active.
				if (!NetworkUtil.INSTANCE.isActiveNetworkConnected()) {
					return;
				}
				TimeUnit.SECONDS.sleep(1L);
				long now = System.currentTimeMillis();
				// Checks every second but sends only 10 s after the last success; a failed send
				// keeps lastSend, so it retries a second later.
				if (now - lastSend > 10000L) {
					if (!this.channel.send(201, 2)) {
						RemoteCallLog.error("DataChannel",
								"[Send] rcpChannelNop-rcpNopRequestNoAck : fail");
					} else {
						RemoteCallLog.info("DataChannel",
								"[Send] rcpChannelNop-rcpNopRequest : true");
						lastSend = now;
					}
				}
			}
		} catch (Exception e) {
			RemoteCallLog.error("DataChannel", Log.getStackTraceString(e));
			// Any exception in the loop disconnects the whole session.
			if (ServiceBinder.obtain((Context) null) != null) {
				RemoteCallLog.error("DataChannel", "call close process");
				ServiceBinder.obtain((Context) null).disconnect();
			}
		} catch (ThreadDeath stopped) {
			// The session's end stops this thread (keepAlive.stop()): it ends quietly, no crash.
		}
	}
}
