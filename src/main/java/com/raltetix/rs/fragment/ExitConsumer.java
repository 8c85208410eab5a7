package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** Back or save leaves the setting screen. */
final class ExitConsumer implements Consumer<Object> {
    private final BaseActivity activity;

    ExitConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.popBackStackFragment();
    }
}
