/*
 * Tracks whether a network is active and whether it is Wi-Fi, and listens for Wi-Fi and
 * connectivity broadcasts through a NetworkChangeReceiver that checks this monitor's ignoreEvents
 * flag. The constructor reads the current type, passes it to ServiceBinder.requestPacketLength,
 * then registers the receiver.
 */
package com.raltetix.rs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.RemoteCallLog;

public final class NetworkStateMonitor
{
  private ServiceBinder binder;
  private Context context;
  /**
   * Set only through markRegistered; unregisterReceivers does nothing while it is false.
   */
  boolean registered = false;
  int networkType = 0;
  /**
   * Read by NetworkChangeReceiver, which drops broadcasts while this is true.
   */
  boolean ignoreEvents = false;
  private final String tag = "NetworkState";
  private BroadcastReceiver receiver = new NetworkChangeReceiver(this);

  static boolean markRegistered(NetworkStateMonitor pMonitor)
  {
    pMonitor.registered = true;
    return true;
  }

  // 11 for Wi-Fi, 3 for any other active network, 0 when there is none
  private static int currentNetworkType(Context pContext)
  {
    // A null active network means no connection, giving 0.
    NetworkInfo localNetworkInfo = ((ConnectivityManager)pContext.getSystemService("connectivity")).getActiveNetworkInfo();
    if (localNetworkInfo == null)
    	return 0;
    if (localNetworkInfo.getTypeName().equals("WIFI"))
    return 11;
    return 3;
  }

  public NetworkStateMonitor(Context pContext, ServiceBinder pBinder)
  {
    this.context = pContext;
    this.binder = pBinder;
    this.networkType = currentNetworkType(pContext);
    ServiceBinder.requestPacketLength(this.networkType);
    registerReceivers();
  }

  @Override
  protected final void finalize()
    throws Throwable
  {
    unregisterReceivers();
    super.finalize();
  }

  private void registerReceivers()
  {
    RemoteCallLog.info("NetworkState", "registerForNetBroadcasts");
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
    localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    this.context.registerReceiver(this.receiver, localIntentFilter);
  }

  public final void unregisterReceivers()
  {
    RemoteCallLog.info("NetworkState", "unregisterForNetBroadcasts");
    // After one unregister, receiver is null, so later calls, including the one from finalize,
    // return here.
    if ((this.receiver == null) || (!this.registered))
    	return;
    try
    {
      this.context.unregisterReceiver(this.receiver);
    }
    catch (IllegalArgumentException e)
    {
      RemoteCallLog.error("NetworkState", e.getLocalizedMessage());
    }
    this.receiver = null;
  }
}
