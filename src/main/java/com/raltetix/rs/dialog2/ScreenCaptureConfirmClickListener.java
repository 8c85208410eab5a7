/*
 * Accept handler for a screen-capture prompt: it resets the application lock, writes a remote log
 * entry, logs the dialog as closed and calls PopupDialogs.handleScreenCaptureConfirm before
 * finishing the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.util.RemoteCallLog;

final class ScreenCaptureConfirmClickListener implements View.OnClickListener {
    ScreenCaptureConfirmClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        ApplicationLockActivity.reset();
        RemoteCallLog.info("GlobalFunction", "ScreenCaptureConfirm");
        PopupDialogs.logDialogClosed();
        // Runs after the close is logged and before finish, while this activity is still alive.
        PopupDialogs.handleScreenCaptureConfirm();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
