package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The text of the cancel button. */
final class CancelButtonConsumer implements Consumer<CharSequence> {
    private final TextView button;

    CancelButtonConsumer(TextView button) {
        this.button = button;
    }

    @Override
    public void accept(CharSequence value) {
        button.setText(value);
    }
}
