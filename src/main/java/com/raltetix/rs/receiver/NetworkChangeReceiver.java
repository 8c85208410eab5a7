package com.raltetix.rs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NetworkChangeReceiver extends BroadcastReceiver
{
  final NetworkStateMonitor owner;

  NetworkChangeReceiver(NetworkStateMonitor pOwner)
  {
    this.owner = pOwner;
  }

  @Override
  public final void onReceive(Context pContext, Intent pIntent)
  {
		// While ignoreEvents is set, broadcasts are dropped. Otherwise each one starts its own
		// thread.
		if(!owner.ignoreEvents){
			ConnectivityChangeThread thread = new ConnectivityChangeThread(this, pIntent, pContext);
			thread.start();
		}
  }
}
