package com.raltetix.rs.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** The text of the agree check box. */
final class AgreeCheckBoxConsumer implements Consumer<CharSequence> {
    private final TextView box;

    AgreeCheckBoxConsumer(TextView box) {
        this.box = box;
    }

    @Override
    public void accept(CharSequence value) {
        box.setText(value);
    }
}
