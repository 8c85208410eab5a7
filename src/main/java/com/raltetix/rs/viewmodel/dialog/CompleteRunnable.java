/*
 * Completes the input dialog model's completion event whenever it is run, without checking the
 * view model's own state first.
 */
package com.raltetix.rs.viewmodel.dialog;

final class CompleteRunnable implements io.reactivex.functions.Action {
    final InputDialogFragmentViewModel viewModel;

    CompleteRunnable(InputDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getModel().getCompleteEvent().onComplete();
    }
}
