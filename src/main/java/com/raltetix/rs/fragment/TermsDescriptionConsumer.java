package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The label of the language choice. */
final class TermsDescriptionConsumer implements Consumer<CharSequence> {
    private final TextView text;

    TermsDescriptionConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
