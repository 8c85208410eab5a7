package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.edit.ChatActivityCompanion;
import com.raltetix.rs.activity.edit.IntroActivityCompanion;

import io.reactivex.functions.Consumer;

/** Reconnected (3) goes back to the chat screen, quitted (9) to the start screen. */
final class ActivityStateConsumer implements Consumer<Integer> {
    private final BaseActivity activity;

    ActivityStateConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer state) {
        if (state == 3) {
            ChatActivityCompanion.start(activity, null);
        } else {
            IntroActivityCompanion.start(activity, null);
        }
        activity.finish();
    }
}
