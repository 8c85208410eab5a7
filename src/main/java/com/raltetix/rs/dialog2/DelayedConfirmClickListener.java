/*
 * Click handler that hands the activity and code to PopupDialogs.showFtpConfirmDialog to show a
 * further confirmation, instead of closing its activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;

final class DelayedConfirmClickListener implements View.OnClickListener {
    DelayedConfirmClickListener(Button button, Activity activity, int code) {
        this.button = button;
        this.activity = activity;
        this.code = code;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        // Set before the next dialog is shown; the button stays disabled and the activity stays
        // open.
        ApplicationLockActivity.suppressConfirm = true;
        PopupDialogs.showFtpConfirmDialog(this.activity, this.code);
    }

    final Button button;
    final Activity activity;
    final int code;
}
