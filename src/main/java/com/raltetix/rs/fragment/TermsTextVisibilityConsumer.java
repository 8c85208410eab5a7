package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** The terms show once their text has come. */
final class TermsTextVisibilityConsumer implements Consumer<Integer> {
    private final View layout;

    TermsTextVisibilityConsumer(View layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Integer visibility) {
        layout.setVisibility(visibility);
    }
}
