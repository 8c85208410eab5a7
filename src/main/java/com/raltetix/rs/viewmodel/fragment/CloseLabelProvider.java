package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The close button label of the device-admin agreement dialog. */
final class CloseLabelProvider extends Lambda implements Function0 {
    final SonyPermissionCheck permissionCheck;

    CloseLabelProvider(SonyPermissionCheck permissionCheck) {
        super(0);
        this.permissionCheck = permissionCheck;
    }

    @Override
    public final CharSequence invoke() {
        return this.permissionCheck.viewModel.getResourceProvider().getText(R.string.manualreconn_close);
    }
}
