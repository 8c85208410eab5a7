/*
 * Handles an in-range selection by passing the index to the model's onSelected callback and then
 * completing the model, so the callback runs before completion is signalled.
 */
package com.raltetix.rs.viewmodel.dialog;

final class ItemSelectConsumer implements io.reactivex.functions.Consumer<Integer> {
    final ListDialogFragmentViewModel viewModel;

    ItemSelectConsumer(ListDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Integer index) {
        this.viewModel.getModel().getOnSelected().invoke(index);
        this.viewModel.getModel().getCompleteEvent().onComplete();
    }
}
