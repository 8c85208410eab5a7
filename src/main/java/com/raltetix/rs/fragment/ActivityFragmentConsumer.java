package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;
import android.view.WindowManager;

import io.reactivex.functions.Consumer;

/** Off the setting screen the soft input mode is the default again. */
final class ActivityFragmentConsumer implements Consumer<Object> {
    private final BaseActivity activity;

    ActivityFragmentConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }
}
