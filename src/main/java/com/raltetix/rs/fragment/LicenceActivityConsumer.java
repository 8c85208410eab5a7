package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** The back button leaves the screen. */
final class LicenceActivityConsumer implements Consumer<Object> {
    private final BaseActivity activity;

    LicenceActivityConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.popBackStackFragment();
    }
}
