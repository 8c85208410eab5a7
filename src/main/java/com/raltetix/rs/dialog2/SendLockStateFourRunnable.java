/*
 * Task that, when run, sends event (232, 4), logs the dialog as closed and records operation 20 in
 * the operation log.
 */
package com.raltetix.rs.dialog2;

import android.content.Context;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.overlay.OperationLog;

final class SendLockStateFourRunnable implements Runnable {
    SendLockStateFourRunnable() {
    }

    public final void run() {
        ServiceBinder.obtain((Context)null).notifier.sendEvent(232, 4);
        PopupDialogs.logDialogClosed();
        OperationLog.getInstance();
        OperationLog.logOperation(20);
    }
}
