/*
 * Maps a message dialog's result onto the model's button actions: a positive click runs the
 * positive handler, and a negative click or cancel runs the negative handler when one exists. Any
 * other event, such as ALREADY_COMPLETE, falls to the default branch and runs nothing.
 */
package com.raltetix.rs.viewmodel.dialog;

import com.raltetix.rs.reverse.AuthErrorAction;

final class CompleteEventConsumer implements io.reactivex.functions.Consumer<CompleteEvent> {
    final MessageDialogFragmentViewModel viewModel;

    CompleteEventConsumer(MessageDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(CompleteEvent event) {
        switch (event) {
            case POSITIVE_BUTTON_CLICK:
                this.viewModel.getModel().getPositiveButton().getOnClick().invoke();
                return;
            case NEGATIVE_BUTTON_CLICK: {
                // The negative button is optional, so a null action is skipped rather than
                // invoked.
                AuthErrorAction action = this.viewModel.getModel().getNegativeButton();
                if (action != null) {
                    action.getOnClick().invoke();
                }
                return;
            }
            case CANCEL: {
                // Cancelling runs the negative button's action, if there is one
                AuthErrorAction action2 = this.viewModel.getModel().getNegativeButton();
                if (action2 != null) {
                    action2.getOnClick().invoke();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
