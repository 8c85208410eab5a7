package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** Shows when the session started. */
final class StartedTimeConsumer implements Consumer<CharSequence> {
    private final TextView text;

    StartedTimeConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
