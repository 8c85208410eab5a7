package com.raltetix.rs.viewmodel.dialog;

import kotlin.Unit;

/**
 * Passes an event only while the dialog has not completed; once it completes, every later event
 * is rejected.
 */
final class ViewModelIdlePredicate implements io.reactivex.functions.Predicate<Unit> {
    final InputDialogFragmentViewModel viewModel;

    ViewModelIdlePredicate(InputDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Unit it) {
        // XOR with true negates the result.
        return (this.viewModel).getCompleteEvent().hasComplete() ^ true;
    }
}
