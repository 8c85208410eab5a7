package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.viewmodel.fragment.TermsViewModel;

import io.reactivex.functions.Consumer;

/** Each resume lets the view model check again what it waits for. */
final class ResumeDialogConsumer implements Consumer<Object> {
    private final TermsFragment fragment;
    private final BaseActivity activity;
    private final TermsViewModel viewModel;

    ResumeDialogConsumer(TermsFragment fragment, BaseActivity activity, TermsViewModel viewModel) {
        this.fragment = fragment;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object event) {
        viewModel.onResume();
    }
}
