package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** Reconnect is disabled once the session has expired. */
final class ReconnectButtonExpiredConsumer implements Consumer<Boolean> {
    private final View view;

    ReconnectButtonExpiredConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Boolean enabled) {
        view.setEnabled(enabled);
    }
}
