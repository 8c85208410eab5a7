/*
 * Closes the dialog without sending any event or resetting the application lock: it disables the
 * button, logs the close and finishes the activity.
 */
package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

final class DismissClickListener implements View.OnClickListener {
    DismissClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.button.setEnabled(false);
        PopupDialogs.logDialogClosed();
        this.activity.finish();
    }

    final Button button;
    final Activity activity;
}
