package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

/** Accept is enabled once the user agrees. */
final class AcceptButtonEnabledConsumer implements Consumer<Boolean> {
    private final View button;

    AcceptButtonEnabledConsumer(View button) {
        this.button = button;
    }

    @Override
    public void accept(Boolean agreed) {
        button.setEnabled(agreed);
    }
}
