package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The text of the accept button. */
final class AcceptButtonStateConsumer implements Consumer<CharSequence> {
    private final TextView button;

    AcceptButtonStateConsumer(TextView button) {
        this.button = button;
    }

    @Override
    public void accept(CharSequence value) {
        button.setText(value);
    }
}
