/*
 * Runs when the timer fires: with owner.reconnectCount above zero it abandons the reconnect. It
 * resets the connection state, restarts the app through ReconnectManager, clears sessionActive and
 * closes the FTP and video channels. It then disconnects the binder returned by obtain(null) while
 * restarting is set, or otherwise stops the agent service. With a count of zero it only logs.
 */
package com.raltetix.rs.bind;

import android.content.Context;

import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.util.RemoteCallLog;

import java.util.TimerTask;

final class ReconnectCheckTask extends TimerTask {
	final ServiceBinder owner;

	ReconnectCheckTask(final ServiceBinder owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		RemoteCallLog.info("ServiceBind", "check reconnecting");
		if (owner.reconnectCount > 0) {
			ServiceBinder.resetConnectionState(owner);
			ReconnectManager.startAppAndRelease(ServiceBinder.getContext(), ServiceBinder.isAndroid5Plus);

			RemoteCallLog.info("ServiceBind", "force disconnect");
			ServiceBinder.sessionActive = false;
			owner.ftpChannel.close();
			owner.vdoChannel.close();
			if (ServiceBinder.restarting) {
				if (ServiceBinder.obtain((Context) null) != null)
					ServiceBinder.obtain((Context) null).disconnect();
			} else
				ServiceBinder.stopAgentService();
		}
	}
}
