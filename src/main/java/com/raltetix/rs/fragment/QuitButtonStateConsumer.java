package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** Quit shows where the session can be left. */
final class QuitButtonStateConsumer implements Consumer<Integer> {
    private final View view;

    QuitButtonStateConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Integer visibility) {
        view.setVisibility(visibility);
    }
}
