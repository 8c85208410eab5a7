package com.raltetix.rs.dialog;

import android.view.View;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Cancelling the input dialog counts as a click on its negative button.
 */
final class DialogCancelAction implements Consumer<Unit> {
    final View negativeButton;

    DialogCancelAction(View negativeButton) {
        this.negativeButton = negativeButton;
    }

    @Override
    public final void accept(Unit it) {
        negativeButton.performClick();
    }
}
