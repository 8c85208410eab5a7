package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The text of the terms. */
final class TermsTextConsumer implements Consumer<CharSequence> {
    private final TextView text;

    TermsTextConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
