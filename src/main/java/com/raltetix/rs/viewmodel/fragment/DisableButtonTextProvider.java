package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class DisableButtonTextProvider extends Lambda implements Function0 {
    final DisableRegDeviceDialogConsumer owner;

    DisableButtonTextProvider(DisableRegDeviceDialogConsumer disableRegDeviceDialogConsumer) {
        super(0);
        this.owner = disableRegDeviceDialogConsumer;
    }

    private CharSequence disableButtonText() {
        return this.owner.viewModel.getResourceProvider().getString(R.string.dialog_btn_txt_disable);
    }

    @Override
    public final CharSequence invoke() {
        return disableButtonText();
    }
}
