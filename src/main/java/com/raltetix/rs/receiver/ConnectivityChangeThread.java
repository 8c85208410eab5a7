/*
 * Runs one connectivity broadcast on its own thread and reports real network changes to the
 * service binder. run() raises the shared ignoreEvents flag on the receiver's owner and marks that
 * owner registered. handleChange() then maps the intent to a type of 0, 11 or 3 and compares it
 * with the stored networkType. A changed type is logged and stored, and any non-zero one goes to
 * ServiceBinder.onNetworkChanged. A Wi-Fi disabling broadcast while the stored type is Wi-Fi sends
 * -1 instead.
 */
package com.raltetix.rs.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.RemoteCallLog;

final class ConnectivityChangeThread extends Thread
{
  final NetworkChangeReceiver owner;
  final Intent intent;
  final Context context;

  ConnectivityChangeThread(NetworkChangeReceiver paramNetworkChangeReceiver, Intent paramIntent, Context paramContext)
  {
    this.owner = paramNetworkChangeReceiver;
    this.intent = paramIntent;
    this.context = paramContext;
  }

  public final void run()
  {
    // Raised before any work so the flag covers the whole handling; the finally block below lowers
    // it.
    this.owner.owner.ignoreEvents = true;
    NetworkStateMonitor.markRegistered(this.owner.owner);
    try {
      handleChange();
    } finally {
      // Every way out, the unchanged-network and no-network returns included, takes events again.
      owner.owner.ignoreEvents = false;
    }
  }

  private void handleChange()
  {
    String str = this.intent.getAction();
    // network type: 0 none, 11 wifi, 3 mobile
    int i = 11;
    // The type starts as Wi-Fi, and this branch is the only one that reads or changes it.
    if (str.equals("android.net.conn.CONNECTIVITY_CHANGE"))
    {
      NetworkInfo localNetworkInfo = ((ConnectivityManager)this.context.getSystemService("connectivity")).getActiveNetworkInfo();
      if (localNetworkInfo == null)
      {
        i = 0;
      }
      else if (!localNetworkInfo.getTypeName().equals("WIFI"))
      {
        i = 3;
      }
      // Repeated broadcasts for the same type stop here without a log or a notification; for
      // example, two Wi-Fi broadcasts in a row compare 11 with 11.
      if (this.owner.owner.networkType == i)
      {
        return;
      }
      RemoteCallLog.info("NetworkState",
          String.format("network(0.none, 11.wifi, 3.3g, -1.transition) : %d -> %d",
              Integer.valueOf(this.owner.owner.networkType), Integer.valueOf(i)));
      this.owner.owner.networkType = i;
      // Losing the network is stored as 0 but not forwarded, so the next non-zero type will differ
      // from 0 and be sent.
      if (this.owner.owner.networkType == 0)
      {
        return;
      }
      ServiceBinder.onNetworkChanged(this.owner.owner.networkType);
    }
    else if (str.equals("android.net.wifi.WIFI_STATE_CHANGED")
        && intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_DISABLING
        && owner.owner.networkType == 11) {
      RemoteCallLog.info("NetworkState", "disable for block useless screen sending(Wifi->3G)");
      ServiceBinder.onNetworkChanged(-1);
    }
  }
}
