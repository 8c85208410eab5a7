package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.CloseViewModel;

import io.reactivex.functions.Consumer;

/** Reconnect starts a reconnection. */
final class ReconnectClickConsumer implements Consumer<Object> {
    private final CloseViewModel viewModel;

    ReconnectClickConsumer(CloseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        viewModel.reconnect();
    }
}
