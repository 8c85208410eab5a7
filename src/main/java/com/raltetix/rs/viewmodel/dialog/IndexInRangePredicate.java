/*
 * Accepts an index only when 0 <= index < item count; with three items, 2 passes, while 3 and the
 * cancel value -1 both fail.
 */
package com.raltetix.rs.viewmodel.dialog;

final class IndexInRangePredicate implements io.reactivex.functions.Predicate<Integer> {
    final ListDialogFragmentViewModel viewModel;

    IndexInRangePredicate(ListDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Integer it) {
        int size = this.viewModel.getItemList().size();
        int intValue = it;
        return intValue >= 0 && size > intValue;
    }
}
