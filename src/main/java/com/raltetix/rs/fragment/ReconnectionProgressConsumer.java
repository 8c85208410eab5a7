package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** The progress shows while reconnecting, cancelling or quitting. */
final class ReconnectionProgressConsumer implements Consumer<Integer> {
    private final View view;

    ReconnectionProgressConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Integer visibility) {
        view.setVisibility(visibility);
    }
}
