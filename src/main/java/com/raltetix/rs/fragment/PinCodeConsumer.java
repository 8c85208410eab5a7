package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** An intent with a connection code leads to the code entry screen, which connects with it. */
final class PinCodeConsumer implements Consumer<Object> {
    private final BaseActivity activity;

    PinCodeConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object bundle) {
        activity.clearBackStackFragment();
        activity.replaceFragment(new ConnFragment(), false, BaseActivity.ANIM_NONE);
    }
}
