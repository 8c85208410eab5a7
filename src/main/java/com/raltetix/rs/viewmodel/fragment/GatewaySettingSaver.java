package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.pref.SettingPreferences;

import io.reactivex.functions.Consumer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Stores the entered gateway address (trimmed) and its SSL flag.
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\n\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0000\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0003*\u0004\u0018\u00010\u00010\u0001H\n¢\u0006\u0004\b\u0004\u0010\u0005"}, d2 = {"<anonymous>", "", "it", "kotlin.jvm.PlatformType", "accept", "(Lkotlin/Unit;)V"})
final class GatewaySettingSaver implements Consumer {
    final GatewaySettingViewModel viewModel;

    GatewaySettingSaver(GatewaySettingViewModel gatewaySettingViewModel) {
        this.viewModel = gatewaySettingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Object value = this.viewModel.getServerAddress().getValue();
        Intrinsics.checkExpressionValueIsNotNull(value, "value");
        SettingPreferences.setGatewayServerAddress(StringsKt.trim((CharSequence) value).toString());
        Object sslEnabled = this.viewModel.getServerSslEnabled().getValue();
        Intrinsics.checkExpressionValueIsNotNull(sslEnabled, "serverSslEnabled.getValue()");
        SettingPreferences.setGatewayServerSslEnabled(((Boolean) sslEnabled).booleanValue());
    }
}
