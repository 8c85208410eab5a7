package com.raltetix.rs.viewmodel.dialog;

import kotlin.Unit;

/**
 * Passes an event only when the negative button's handler accepts the current input text.
 */
final class NegativeButtonInputPredicate implements io.reactivex.functions.Predicate<Unit> {
    final InputDialogFragmentViewModel viewModel;

    NegativeButtonInputPredicate(InputDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Unit it) {
        // The text is read when the event arrives, not when the predicate is built. A null
        // validator result would throw on unboxing.
        return (Boolean) this.viewModel.getModel().getNegativeButton().getOnClick().invoke(this.viewModel.getInputText().getValue());
    }
}
