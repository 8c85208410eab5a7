package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.pref.SettingPreferences;

import io.reactivex.functions.Consumer;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0003*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"<anonymous>", "", "it", "kotlin.jvm.PlatformType", "accept", "(Lkotlin/Unit;)V"})
final class SettingsSaveConsumer implements Consumer<Unit> {
    final SettingViewModel viewModel;

    SettingsSaveConsumer(SettingViewModel settingViewModel) {
        this.viewModel = settingViewModel;
    }

    private void saveSettings() {
        boolean registerEnabled;
        String check = StringsKt.trim((CharSequence) this.viewModel.getServerAddress().getValue()).toString();
        // A different server invalidates the stored device registration
        if (!Intrinsics.areEqual((Object) SettingPreferences.INSTANCE.getUpdateServerAddress(), (Object) check)) {
            DeviceRegister.clearDeviceCode();
        }
        SettingPreferences.INSTANCE.setUpdateServerAddress(check);
        SettingPreferences.INSTANCE.setUpdateServerSslEnabled(((Boolean) this.viewModel.getServerSslEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setAuthServerAddress(check);
        SettingPreferences.INSTANCE.setAuthServerSslEnabled(((Boolean) this.viewModel.getServerSslEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setAutoUpdateEnabled(((Boolean) this.viewModel.getAutoUpdateEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setProxyConfigEnabled(((Boolean) this.viewModel.getProxyConfigEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setProxyServerAddress(StringsKt.trim((CharSequence) this.viewModel.getProxyServerAddress().getValue()).toString());
        SettingPreferences.INSTANCE.setProxyServerPort(SettingViewModel.parsePort(StringsKt.trim((CharSequence) this.viewModel.getProxyServerPort().getValue()).toString()));
        SettingPreferences.INSTANCE.setProxyAuthUserName(StringsKt.trim((CharSequence) this.viewModel.getProxyAuthUserName().getValue()).toString());
        SettingPreferences.INSTANCE.setProxyAuthPassword(StringsKt.trim((CharSequence) this.viewModel.getProxyAuthPassword().getValue()).toString());
        SettingPreferences.INSTANCE.setReverseConnEnabled(((Boolean) this.viewModel.getReverseConnEnabled().getValue()).booleanValue());
        SettingPreferences settingPreferences = SettingPreferences.INSTANCE;
        if (SettingPreferences.isRegisterSupported()) {
            registerEnabled = ((Boolean) this.viewModel.getRegisterDeviceEnabled().getValue()).booleanValue();
        } else {
            registerEnabled = false;
        }
        settingPreferences.setRegisterDeviceEnabled(registerEnabled);
    }

    @Override
    public final void accept(Unit unit) {
        boolean registerEnabled;
        String check = StringsKt.trim((CharSequence) this.viewModel.getServerAddress().getValue()).toString();
        // A different server invalidates the stored device registration
        if (!Intrinsics.areEqual((Object) SettingPreferences.INSTANCE.getUpdateServerAddress(), (Object) check)) {
            DeviceRegister.clearDeviceCode();
        }
        SettingPreferences.INSTANCE.setUpdateServerAddress(check);
        SettingPreferences.INSTANCE.setUpdateServerSslEnabled(((Boolean) this.viewModel.getServerSslEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setAuthServerAddress(check);
        SettingPreferences.INSTANCE.setAuthServerSslEnabled(((Boolean) this.viewModel.getServerSslEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setAutoUpdateEnabled(((Boolean) this.viewModel.getAutoUpdateEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setProxyConfigEnabled(((Boolean) this.viewModel.getProxyConfigEnabled().getValue()).booleanValue());
        SettingPreferences.INSTANCE.setProxyServerAddress(StringsKt.trim((CharSequence) this.viewModel.getProxyServerAddress().getValue()).toString());
        SettingPreferences.INSTANCE.setProxyServerPort(SettingViewModel.parsePort(StringsKt.trim((CharSequence) this.viewModel.getProxyServerPort().getValue()).toString()));
        SettingPreferences.INSTANCE.setProxyAuthUserName(StringsKt.trim((CharSequence) this.viewModel.getProxyAuthUserName().getValue()).toString());
        SettingPreferences.INSTANCE.setProxyAuthPassword(StringsKt.trim((CharSequence) this.viewModel.getProxyAuthPassword().getValue()).toString());
        SettingPreferences.INSTANCE.setReverseConnEnabled(((Boolean) this.viewModel.getReverseConnEnabled().getValue()).booleanValue());
        SettingPreferences settingPreferences = SettingPreferences.INSTANCE;
        if (SettingPreferences.isRegisterSupported()) {
            registerEnabled = ((Boolean) this.viewModel.getRegisterDeviceEnabled().getValue()).booleanValue();
        } else {
            registerEnabled = false;
        }
        settingPreferences.setRegisterDeviceEnabled(registerEnabled);
    }
}
