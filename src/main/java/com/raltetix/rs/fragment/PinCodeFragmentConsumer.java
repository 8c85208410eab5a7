package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** Puts the screen that the current settings call for in place of this one, off the back stack. */
final class PinCodeFragmentConsumer implements Consumer<BaseFragment> {
    private final BaseActivity activity;

    PinCodeFragmentConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseFragment fragment) {
        activity.replaceFragment(fragment, false, BaseActivity.ANIM_NONE);
    }
}
