package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;

import io.reactivex.functions.Consumer;

/** The update server could not be reached through the proxy: open the settings to mend it. */
final class ProxyErrorHandler implements Consumer<Object> {
    private final BaseActivity activity;

    ProxyErrorHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.replaceFragment(new SettingFragment(), true, BaseActivity.ANIM_FORWARD);
    }
}
