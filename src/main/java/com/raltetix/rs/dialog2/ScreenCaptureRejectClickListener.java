/*
 * Reject handler for a screen-capture prompt: it resets the application lock, writes a remote log
 * entry, logs the dialog as closed and calls PopupDialogs.handleScreenCaptureReject before
 * finishing the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.util.RemoteCallLog;

final class ScreenCaptureRejectClickListener implements View.OnClickListener {
    ScreenCaptureRejectClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        ApplicationLockActivity.reset();
        RemoteCallLog.info("GlobalFunction", "ScreenCaptureReject");
        PopupDialogs.logDialogClosed();
        // Same order as the confirm path, so only the handler call and the log text differ between
        // the two.
        PopupDialogs.handleScreenCaptureReject();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
