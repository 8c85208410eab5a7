package com.raltetix.rs.fragment;

import com.raltetix.rs.reverse.ListDialogModel;

import io.reactivex.functions.Predicate;

/** Passes a list dialog that is not answered yet. */
final class InactiveModelFilter implements Predicate<ListDialogModel> {
    static final InactiveModelFilter INSTANCE = new InactiveModelFilter();

    @Override
    public boolean test(ListDialogModel model) {
        return !model.getCompleteEvent().hasComplete();
    }
}
