package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** Reconnect shows where reconnecting is possible. */
final class ReconnectButtonStateConsumer implements Consumer<Integer> {
    private final View view;

    ReconnectButtonStateConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Integer visibility) {
        view.setVisibility(visibility);
    }
}
