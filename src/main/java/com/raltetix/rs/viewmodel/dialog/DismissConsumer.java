/*
 * Completes the message dialog's model whenever the view model emits any result, whichever
 * CompleteEvent it carries.
 */
package com.raltetix.rs.viewmodel.dialog;

final class DismissConsumer implements io.reactivex.functions.Consumer<CompleteEvent> {
    final MessageDialogFragmentViewModel viewModel;

    DismissConsumer(MessageDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(CompleteEvent completeEvent) {
        this.viewModel.getModel().getCompleteEvent().onComplete();
    }
}
