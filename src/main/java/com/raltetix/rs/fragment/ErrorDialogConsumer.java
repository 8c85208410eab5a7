package com.raltetix.rs.fragment;


import io.reactivex.functions.Consumer;

/** Declined, or the terms could not be had: the screen closes. */
final class ErrorDialogConsumer implements Consumer<Object> {
    private final com.raltetix.rs.activity.BaseActivity activity;

    ErrorDialogConsumer(com.raltetix.rs.activity.BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.finish();
    }
}
