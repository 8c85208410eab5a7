package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

final class ConfirmClickListener implements View.OnClickListener {

    final Button button;
    final Activity activity;

    ConfirmClickListener(Button button, Activity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Disabling first stops a quick second tap from logging the close twice before finish
        // takes effect.
        button.setEnabled(false);
        PopupDialogs.logDialogClosed();
        activity.finish();
    }
}
