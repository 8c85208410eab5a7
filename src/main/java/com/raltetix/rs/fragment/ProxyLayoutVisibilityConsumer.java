package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** The proxy fields show while the proxy is on. */
final class ProxyLayoutVisibilityConsumer implements Consumer<Integer> {
    private final View layout;

    ProxyLayoutVisibilityConsumer(View layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Integer visibility) {
        layout.setVisibility(visibility);
    }
}
