package com.raltetix.rs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NetworkChangeReceiver extends BroadcastReceiver
{
  final NetworkStateMonitor owner;

  private static final ExecutorService SERIAL_EXECUTOR = Executors.newSingleThreadExecutor();

  NetworkChangeReceiver(NetworkStateMonitor pOwner)
  {
    this.owner = pOwner;
  }

  @Override
  public final void onReceive(Context pContext, Intent pIntent)
  {
		// While ignoreEvents is set, broadcasts are dropped. Otherwise each one is handled in
		// turn on a single background thread.
		if(!owner.ignoreEvents){
			ConnectivityChangeThread thread = new ConnectivityChangeThread(this, pIntent, pContext);
			SERIAL_EXECUTOR.execute(thread);
		}
  }
}
