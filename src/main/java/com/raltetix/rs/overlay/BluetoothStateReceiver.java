package com.raltetix.rs.overlay;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raltetix.rs.util.RemoteCallLog;

/** Logs the Bluetooth state changes that QuickSetting's items 130/140 report on the next read. */
final class BluetoothStateReceiver extends BroadcastReceiver {
    final QuickSetting owner;

    BluetoothStateReceiver(QuickSetting owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        RemoteCallLog.info("QuickSetting", "bluetooth state " + intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1));
    }
}
