/*
 * Confirm handler that disables its button, resets the application lock, sends event (213, 7),
 * logs the dialog as closed and finishes the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.bind.ServiceBinder;

final class ConfirmOneClickListener implements View.OnClickListener {
    ConfirmOneClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Blocks repeat taps, which would otherwise send the event more than once.
        this.button.setEnabled(false);
        ApplicationLockActivity.reset();
        ServiceBinder.obtain((Context)null).notifier.sendEvent(213, 7);
        PopupDialogs.logDialogClosed();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
