package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** Cancel shows while a reconnection runs. */
final class CancelButtonStateConsumer implements Consumer<Integer> {
    private final View view;

    CancelButtonStateConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Integer visibility) {
        view.setVisibility(visibility);
    }
}
