package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.reverse.ToastModel;

import io.reactivex.functions.Consumer;

/** Each save shows the "saved" toast. */
final class SaveMessageConsumer implements Consumer<Object> {
    final BaseSettingViewModel viewModel;

    SaveMessageConsumer(BaseSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object unit) {
        this.viewModel.showToast(new ToastModel(this.viewModel.getResourceProvider().getText(R.string.setting_seaved)));
    }
}
