/*
 * Task that, when run, sends event (235, 1) through the service notifier and then logs the dialog
 * as closed.
 */
package com.raltetix.rs.dialog2;

import android.content.Context;

import com.raltetix.rs.bind.ServiceBinder;

final class SendLockStateOneRunnable implements Runnable {
    SendLockStateOneRunnable() {
    }

    public final void run() {
        ServiceBinder.obtain((Context)null).notifier.sendEvent(235, 1);
        PopupDialogs.logDialogClosed();
    }
}
