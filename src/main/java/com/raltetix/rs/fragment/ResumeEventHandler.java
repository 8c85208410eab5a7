package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.IntroViewModel;

import io.reactivex.functions.Consumer;

/** Each resume of the intro screen lets the view model re-run a check that waits for it. */
final class ResumeEventHandler implements Consumer<Object> {
    private final IntroViewModel viewModel;

    ResumeEventHandler(IntroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object event) {
        viewModel.onResume();
    }
}
