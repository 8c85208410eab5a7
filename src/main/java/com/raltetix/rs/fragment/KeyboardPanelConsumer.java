package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** The panel under the content hides while the soft keyboard is shown. */
final class KeyboardPanelConsumer implements Consumer<Integer> {
    private final View panel;

    KeyboardPanelConsumer(View panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Integer visibility) {
        panel.setVisibility(visibility);
    }
}
