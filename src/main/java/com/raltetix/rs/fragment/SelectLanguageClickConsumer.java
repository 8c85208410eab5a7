package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.TermsViewModel;

import io.reactivex.functions.Consumer;

/** A tap on the language opens the language list. */
final class SelectLanguageClickConsumer implements Consumer<Object> {
    private final TermsViewModel viewModel;

    SelectLanguageClickConsumer(TermsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        viewModel.getLanguageLayoutClickEvent().onNext(kotlin.Unit.INSTANCE);
    }
}
