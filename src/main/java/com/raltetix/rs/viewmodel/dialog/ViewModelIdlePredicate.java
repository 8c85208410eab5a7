package com.raltetix.rs.viewmodel.dialog;

import kotlin.Unit;

/**
 * Passes an event only while the negative-button event has not completed; once CloseOnUnitConsumer
 * completes it, every later event is rejected.
 */
final class ViewModelIdlePredicate implements io.reactivex.functions.Predicate<Unit> {
    final InputDialogFragmentViewModel viewModel;

    ViewModelIdlePredicate(InputDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Unit it) {
        // XOR with true negates the result.
        return (this.viewModel).getNegativeButtonClickEvent().hasComplete() ^ true;
    }
}
