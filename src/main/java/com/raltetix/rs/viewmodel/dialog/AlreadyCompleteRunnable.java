/*
 * Runs when the message dialog's model signals completion: if the view model's single-value event
 * is still empty, it logs an error and emits ALREADY_COMPLETE so that event's subscribers still
 * receive a result.
 */
package com.raltetix.rs.viewmodel.dialog;

import com.raltetix.util.logging.Logger;

final class AlreadyCompleteRunnable implements io.reactivex.functions.Action {
    final MessageDialogFragmentViewModel viewModel;

    AlreadyCompleteRunnable(MessageDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        if (!this.viewModel.getCompleteEvent().hasValue()) {
            Logger.error("Dialog Model is already completed");
            this.viewModel.getCompleteEvent().onSuccess(CompleteEvent.ALREADY_COMPLETE);
        }
    }
}
