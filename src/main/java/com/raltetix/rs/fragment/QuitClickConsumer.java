package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.CloseViewModel;

import io.reactivex.functions.Consumer;

/** Quit leaves the session. */
final class QuitClickConsumer implements Consumer<Object> {
    private final CloseViewModel viewModel;

    QuitClickConsumer(CloseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        viewModel.quit();
    }
}
