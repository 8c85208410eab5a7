package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** Opens the open-source licences. */
final class LicenceLinkClickConsumer implements Consumer<Object> {
    private final BaseActivity activity;

    LicenceLinkClickConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.replaceFragment(new LicenceFragment(), true, BaseActivity.ANIM_FORWARD);
    }
}
