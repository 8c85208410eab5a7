package com.raltetix.rs.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raltetix.rs.util.RemoteCallLog;

import java.util.Locale;

/** Logs the language change that QuickSetting's readPacket (code 342) reports on the next read. */
final class LocaleChangeReceiver extends BroadcastReceiver {
    final QuickSetting owner;

    LocaleChangeReceiver(QuickSetting owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        RemoteCallLog.info("QuickSetting", "locale changed to " + Locale.getDefault());
    }
}
