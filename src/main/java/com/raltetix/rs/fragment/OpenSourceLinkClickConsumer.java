package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.AboutViewModel;

import io.reactivex.functions.Consumer;

/** A tap on the open-source link goes to the view model's licence link event. */
final class OpenSourceLinkClickConsumer implements Consumer<Object> {
    private final AboutFragment fragment;
    private final AboutViewModel viewModel;

    OpenSourceLinkClickConsumer(AboutFragment fragment, AboutViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        viewModel.getLicenceLinkClickEvent().onNext(kotlin.Unit.INSTANCE);
    }
}
