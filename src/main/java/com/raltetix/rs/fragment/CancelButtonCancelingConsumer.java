package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** Cancel is disabled while cancelling. */
final class CancelButtonCancelingConsumer implements Consumer<Boolean> {
    private final View view;

    CancelButtonCancelingConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Boolean enabled) {
        view.setEnabled(enabled);
    }
}
