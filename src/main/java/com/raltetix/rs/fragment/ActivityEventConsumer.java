package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** The back button leaves the screen. */
final class ActivityEventConsumer implements Consumer<Object> {
    private final BaseActivity activity;

    ActivityEventConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.popBackStackFragment();
    }
}
