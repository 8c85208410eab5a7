/*
 * Task that, when run, sends event (232, 3) through the service notifier and then logs the dialog
 * as closed.
 */
package com.raltetix.rs.dialog2;

import android.content.Context;

import com.raltetix.rs.bind.ServiceBinder;

final class SendLockStateThreeRunnable implements Runnable {
    SendLockStateThreeRunnable() {
    }

    public final void run() {
        ServiceBinder.obtain((Context)null).notifier.sendEvent(232, 3);
        PopupDialogs.logDialogClosed();
    }
}
