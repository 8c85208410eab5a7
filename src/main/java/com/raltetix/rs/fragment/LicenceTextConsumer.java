package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** Shows the licence text. */
final class LicenceTextConsumer implements Consumer<CharSequence> {
    private final TextView text;

    LicenceTextConsumer(TextView text) {
        this.text = text;
    }

    @Override
    public void accept(CharSequence licence) {
        text.setText(licence);
    }
}
