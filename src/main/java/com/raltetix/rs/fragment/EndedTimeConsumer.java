package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** Shows when the session ended. */
final class EndedTimeConsumer implements Consumer<CharSequence> {
    private final TextView text;

    EndedTimeConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
