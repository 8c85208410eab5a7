package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.BaseSettingViewModel;

import io.reactivex.functions.Consumer;

/** The save button saves the settings. */
final class SaveClickConsumer implements Consumer<Object> {
    private final BaseSettingFragment fragment;
    private final BaseSettingViewModel viewModel;

    SaveClickConsumer(BaseSettingFragment fragment, BaseSettingViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        viewModel.onSaveButtonClick();
    }
}
