package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** Shows the reconnection state. */
final class ReconnectionStateTextConsumer implements Consumer<CharSequence> {
    private final TextView text;

    ReconnectionStateTextConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
