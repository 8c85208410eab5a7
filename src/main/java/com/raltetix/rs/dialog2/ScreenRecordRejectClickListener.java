/*
 * Reject handler for a screen-record prompt: it resets the application lock, writes a remote log
 * entry and calls PopupDialogs.handleScreenRecordReject, then logs the close and finishes the
 * activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.util.RemoteCallLog;

final class ScreenRecordRejectClickListener implements View.OnClickListener {
    ScreenRecordRejectClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        ApplicationLockActivity.reset();
        RemoteCallLog.info("GlobalFunction", "ScreenCaptureReject");
        // Called before logDialogClosed, in the same order as the screen-record confirm handler.
        PopupDialogs.handleScreenRecordReject();
        PopupDialogs.logDialogClosed();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
