/*
 * Click handler that sends event (213, 8), logs the dialog as closed, then resets the application
 * lock and finishes the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.bind.ServiceBinder;

final class ConfirmTwoClickListener implements View.OnClickListener {
    ConfirmTwoClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        ServiceBinder.obtain((Context)null).notifier.sendEvent(213, 8);
        PopupDialogs.logDialogClosed();
        // Here the lock reset comes after the event and the close log, unlike
        // ConfirmOneClickListener, which resets first.
        ApplicationLockActivity.reset();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
