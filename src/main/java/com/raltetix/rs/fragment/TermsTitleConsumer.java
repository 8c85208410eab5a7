package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The title of the terms. */
final class TermsTitleConsumer implements Consumer<CharSequence> {
    private final TextView text;

    TermsTitleConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence value) {
        text.setText(value);
    }
}
