package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0000\n\u0002\u0010\r\n\u0000\u0010\u0000\u001a\u00020\u0001H\n¢\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class CommonNoticeTitleSupplier extends Lambda implements Function0 {
    final IntroPermissionCheck permissionCheck;

    @Override
    public final CharSequence invoke() {
        return this.permissionCheck.viewModel.getResourceProvider().getText(R.string.common_notice);
    }

    CommonNoticeTitleSupplier(IntroPermissionCheck introPermissionCheck) {
        super(0);
        this.permissionCheck = introPermissionCheck;
    }
}
