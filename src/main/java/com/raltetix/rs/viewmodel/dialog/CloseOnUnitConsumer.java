package com.raltetix.rs.viewmodel.dialog;

import kotlin.Unit;

/**
 * Completes the dialog, which makes ViewModelIdlePredicate reject all later events.
 */
final class CloseOnUnitConsumer implements io.reactivex.functions.Consumer<Unit> {
    final InputDialogFragmentViewModel viewModel;

    CloseOnUnitConsumer(InputDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Unit unit) {
        this.viewModel.getCompleteEvent().onComplete();
    }
}
