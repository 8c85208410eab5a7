/*
 * Handles the confirm button of a dialog with an optional checkbox: it stores whether the box is
 * ticked in one of two settings, chosen by the connection state of the code, sends the matching
 * event through the service notifier, then logs the close and finishes the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.raltetix.config.ConnectionState;
import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;

final class AllConfirmClickListener implements View.OnClickListener {
    AllConfirmClickListener(Button button, Activity activity, int code) {
        this.button = button;
        this.activity = activity;
        this.code = code;
    }

    public final void onClick(View view) {
        // Disabled first so a second tap cannot run this handler again while the activity is
        // finishing.
        this.button.setEnabled(false);
        CheckBox checkBox = (CheckBox)this.activity.findViewById(R.id.allconfirmchk);
        PopupDialogs.currentActivity = null;
        ApplicationLockActivity.suppressConfirm = true;
        // Defaults to false, so a layout without the checkbox records an unticked choice.
        boolean isChecked = false;
        if(checkBox != null) {
            isChecked = checkBox.isChecked();
        }

        ApplicationLockActivity.reset();
        boolean isConnectedState = ConnectionState.isConnectedState(this.code);
        // In a connected state the choice goes to allConfirmCheckedConnected and event (209, 52) is
        // sent. Otherwise it goes to allConfirmCheckedNotConnected and (209, 54) is sent.
        if(isConnectedState) {
            Settings2.allConfirmCheckedConnected = isChecked;
            ServiceBinder.obtain((Context)null).notifier.sendEvent(209, 52);
        } else {
            Settings2.allConfirmCheckedNotConnected = isChecked;
            ServiceBinder.obtain((Context)null).notifier.sendEvent(209, 54);
        }

        PopupDialogs.logDialogClosed();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
    /**
     * Value passed to ConnectionState.isConnectedState to pick which setting and event the click
     * uses.
     */
    final int code;
}
