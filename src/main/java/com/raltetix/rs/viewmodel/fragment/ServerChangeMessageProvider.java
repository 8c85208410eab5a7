package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class ServerChangeMessageProvider extends Lambda implements Function0 {
    final Lazy $labelRef;
    final kotlin.reflect.KProperty ref;
    final SettingViewModel viewModel;

    ServerChangeMessageProvider(SettingViewModel settingViewModel, Lazy labelRef, kotlin.reflect.KProperty ref) {
        super(0);
        this.viewModel = settingViewModel;
        this.$labelRef = labelRef;
        this.ref = ref;
    }

    private String buildMessage() {
        return "<" + ((String) this.$labelRef.getValue()) + ">\n" + this.viewModel.getResourceProvider().getString(R.string.dialog_msg_registered_device_change_server);
    }

    @Override
    public final String invoke() {
        return buildMessage();
    }
}
