package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The language chosen. */
final class TermsSubtitleConsumer implements Consumer<CharSequence> {
    private final TextView text;

    TermsSubtitleConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
