package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** The reconnection area shows while the session is closed or disconnected. */
final class ReconnectionLayoutConsumer implements Consumer<Integer> {
    private final View view;

    ReconnectionLayoutConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Integer visibility) {
        view.setVisibility(visibility);
    }
}
