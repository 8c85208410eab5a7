/*
 * Confirm handler that resets the application lock, sends event (209, 56) and flushes the notifier
 * before it logs the close and finishes the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.bind.ServiceBinder;

final class ConfirmFinishClickListener implements View.OnClickListener {
    ConfirmFinishClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        ApplicationLockActivity.reset();
        ServiceBinder.obtain((Context)null).notifier.sendEvent(209, 56);
        // Runs after sendEvent so the event just sent is part of the flush; the other listeners
        // here do not flush.
        ServiceBinder.obtain((Context)null).notifier.flush();
        PopupDialogs.logDialogClosed();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
