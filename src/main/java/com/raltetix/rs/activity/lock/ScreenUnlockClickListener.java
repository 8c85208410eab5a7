/*
 * Routes clicks on accept and reject to the owning ScreenUnlockDialog's acceptUnlock or
 * rejectUnlock. One instance serves both buttons, and clicks on any other view are ignored.
 */
package com.raltetix.rs.activity.lock;

import android.view.View;

import com.raltetix.rs.activity.raltetix.cn.R;

final class ScreenUnlockClickListener implements View.OnClickListener {
    final ScreenUnlockDialog dialog;

    ScreenUnlockClickListener(ScreenUnlockDialog screenUnlockDialog) {
        this.dialog = screenUnlockDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.accept) {
            this.dialog.acceptUnlock();
        } else if (view.getId() == R.id.reject) {
            this.dialog.rejectUnlock();
        }
    }
}
