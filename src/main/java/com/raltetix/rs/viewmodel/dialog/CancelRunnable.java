/*
 * Runs when the list dialog's model completes: if no index has been emitted yet, it logs an error
 * and emits -1, which IndexInRangePredicate rejects, so onSelected is never called with it.
 */
package com.raltetix.rs.viewmodel.dialog;

import com.raltetix.util.logging.Logger;

final class CancelRunnable implements io.reactivex.functions.Action {
    final ListDialogFragmentViewModel viewModel;

    CancelRunnable(ListDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        if (!this.viewModel.getCompleteEvent().hasValue()) {
            Logger.error("Dialog Model is already completed");
            this.viewModel.getCompleteEvent().onSuccess(Integer.valueOf(-1));
        }
    }
}
