/*
 * Accept handler for a screen-record prompt: after it resets the application lock and writes a
 * remote log entry, it calls PopupDialogs.handleScreenRecordConfirm, then logs the close and
 * finishes the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.util.RemoteCallLog;

final class ScreenRecordConfirmClickListener implements View.OnClickListener {
    ScreenRecordConfirmClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        ApplicationLockActivity.reset();
        RemoteCallLog.info("GlobalFunction", "ScreenRecordConfirm");
        // Unlike the screen-capture handlers, the handler runs before logDialogClosed.
        PopupDialogs.handleScreenRecordConfirm();
        PopupDialogs.logDialogClosed();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
