package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.TermsViewModel;

import io.reactivex.functions.Consumer;

/** Accept goes on to the connection. */
final class AcceptClickConsumer implements Consumer<Object> {
    private final TermsFragment fragment;
    private final TermsViewModel viewModel;

    AcceptClickConsumer(TermsFragment fragment, TermsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        viewModel.getNextButtonClickEvent().onNext(kotlin.Unit.INSTANCE);
    }
}
