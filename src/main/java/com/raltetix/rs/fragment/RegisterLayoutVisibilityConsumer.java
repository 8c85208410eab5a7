package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** The registration setting shows where registration is supported. */
final class RegisterLayoutVisibilityConsumer implements Consumer<Integer> {
    private final View layout;

    RegisterLayoutVisibilityConsumer(View layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Integer visibility) {
        layout.setVisibility(visibility);
    }
}
