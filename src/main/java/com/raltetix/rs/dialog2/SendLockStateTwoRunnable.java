/*
 * Task that, when run, sends event (235, 2) through the service notifier and then logs the dialog
 * as closed.
 */
package com.raltetix.rs.dialog2;

import android.content.Context;

import com.raltetix.rs.bind.ServiceBinder;

final class SendLockStateTwoRunnable implements Runnable {
    SendLockStateTwoRunnable() {
    }

    public final void run() {
        ServiceBinder.obtain((Context)null).notifier.sendEvent(235, 2);
        PopupDialogs.logDialogClosed();
    }
}
