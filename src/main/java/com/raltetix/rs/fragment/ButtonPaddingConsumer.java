package com.raltetix.rs.fragment;

import android.widget.Button;

import io.reactivex.functions.Consumer;

/** The save button gets the padding for the keyboard state. */
final class ButtonPaddingConsumer implements Consumer<Integer> {
    private final Button button;

    ButtonPaddingConsumer(Button button) {
        this.button = button;
    }

    @Override
    public void accept(Integer padding) {
        button.setPadding(button.getPaddingLeft(), padding, button.getPaddingRight(), padding);
    }
}
