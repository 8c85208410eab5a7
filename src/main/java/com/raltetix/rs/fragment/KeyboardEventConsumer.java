package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.BaseSettingViewModel;

import io.reactivex.functions.Consumer;

/** Hands the soft keyboard's shown (true) or hidden (false) state to the view model. */
final class KeyboardEventConsumer implements Consumer<Boolean> {
    private final BaseSettingViewModel viewModel;

    KeyboardEventConsumer(BaseSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean shown) {
        viewModel.getKeyboardShowHideEvent().onNext(shown);
    }
}
