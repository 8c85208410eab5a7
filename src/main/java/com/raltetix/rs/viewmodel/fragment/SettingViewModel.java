package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.text.TextUtils;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.MessageDialog;

import org.jetbrains.annotations.NotNull;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\r\n\u0002\b\u0012\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001f\u001a\u00020 H\u0016J\u0014\u0010!\u001a\u00020\"*\u00020#2\u0006\u0010$\u001a\u00020\"H\u0002R\u001f\u0010\u0005\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001f\u0010\u000b\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\nR\u001f\u0010\f\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\r0\r0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\nR\u001f\u0010\u000f\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\r0\r0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\nR\u001f\u0010\u0011\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\nR\u001f\u0010\u0013\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\r0\r0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\nR\u001f\u0010\u0015\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\r0\r0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\nR\u001f\u0010\u0017\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\nR\u001f\u0010\u0019\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\nR\u001f\u0010\u001b\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\r0\r0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\nR\u001f\u0010\u001d\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\n\u00a8\u0006%\u00b2\u0006\n\u0010\u001b\u001a\u00020#X\u008a\u0084\u0002", d2 = {"Lcom/raltetix/rs/viewmodel/fragment/SettingViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseSettingViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "autoUpdateEnabled", "Lio/reactivex/subjects/BehaviorSubject;", "", "kotlin.jvm.PlatformType", "getAutoUpdateEnabled", "()Lio/reactivex/subjects/BehaviorSubject;", "isRegisterDeviceVisible", "proxyAuthPassword", "", "getProxyAuthPassword", "proxyAuthUserName", "getProxyAuthUserName", "proxyConfigEnabled", "getProxyConfigEnabled", "proxyServerAddress", "getProxyServerAddress", "proxyServerPort", "getProxyServerPort", "registerDeviceEnabled", "getRegisterDeviceEnabled", "reverseConnEnabled", "getReverseConnEnabled", "serverAddress", "getServerAddress", "serverSslEnabled", "getServerSslEnabled", "onSaveButtonClick", "", "toInt", "", "", "defaultVal", "app_chinaRelease"})
public final class SettingViewModel extends BaseSettingViewModel {
    @NotNull
    private final BehaviorSubject<CharSequence> serverAddress;
    @NotNull
    private final BehaviorSubject<Boolean> autoUpdateEnabled;
    @NotNull
    private final BehaviorSubject<Boolean> reverseConnEnabled;
    @NotNull
    private final BehaviorSubject<Boolean> serverSslEnabled;
    @NotNull
    private final BehaviorSubject<CharSequence> proxyAuthPassword;
    @NotNull
    private final BehaviorSubject<CharSequence> proxyServerPort;
    @NotNull
    private final BehaviorSubject<CharSequence> proxyAuthUserName;
    @NotNull
    private final BehaviorSubject<CharSequence> proxyServerAddress;
    @NotNull
    private final BehaviorSubject<Boolean> registerDeviceEnabled;
    @NotNull
    private final BehaviorSubject<Boolean> proxyConfigEnabled;
    @NotNull
    private final BehaviorSubject<Boolean> isRegisterDeviceVisible;
    
    @NotNull
    public final BehaviorSubject<CharSequence> getServerAddress() {
        return serverAddress;
    }
    
    @NotNull
    public final BehaviorSubject<Boolean> getAutoUpdateEnabled() {
        return autoUpdateEnabled;
    }
    
    @NotNull
    public final BehaviorSubject<Boolean> getReverseConnEnabled() {
        return reverseConnEnabled;
    }
    
    @NotNull
    public final BehaviorSubject<Boolean> getServerSslEnabled() {
        return serverSslEnabled;
    }
    
    @NotNull
    public final BehaviorSubject<CharSequence> getProxyAuthPassword() {
        return proxyAuthPassword;
    }
    
    @NotNull
    public final BehaviorSubject<CharSequence> getProxyServerPort() {
        return proxyServerPort;
    }
    
    @NotNull
    public final BehaviorSubject<CharSequence> getProxyAuthUserName() {
        return proxyAuthUserName;
    }
    
    @NotNull
    public final BehaviorSubject<CharSequence> getProxyServerAddress() {
        return proxyServerAddress;
    }
    
    @NotNull
    public final BehaviorSubject<Boolean> getRegisterDeviceEnabled() {
        return registerDeviceEnabled;
    }
    
    @NotNull
    public final BehaviorSubject<Boolean> getProxyConfigEnabled() {
        return proxyConfigEnabled;
    }
    
    @NotNull
    public final BehaviorSubject<Boolean> isRegisterDeviceVisible() {
        return isRegisterDeviceVisible;
    }
    
    @Override
    public final void onSaveButtonClick() {
        final String newServerAddress = StringsKt.trim((CharSequence) String.valueOf(serverAddress.getValue())).toString();
        // a changed server address on a registered device is confirmed before saving
        if (DeviceRegister.isRegistered() && !TextUtils.equals(SettingPreferences.getUpdateServerAddress(), newServerAddress)) {
            showDialog(new MessageDialog(new SettingTitleProvider(this),
                    () -> getResourceProvider().getString(R.string.dialog_msg_registered_device_change_server),
                    new AuthErrorAction(new ConfirmTextProvider2(this), () -> {
                        getSaveEvent().onNext(Unit.INSTANCE);
                        return Unit.INSTANCE;
                    }),
                    new AuthErrorAction(() -> getResourceProvider().getText(R.string.useragree_cancel), () -> {
                        serverAddress.onNext(SettingPreferences.getUpdateServerAddress());
                        return Unit.INSTANCE;
                    }),
                    false, 0));
            return;
        }
        getSaveEvent().onNext(Unit.INSTANCE);
    }

    // Parses the string as an int, or returns the proxy's default port when it is blank, not only
    // digits or too long for an int.
    static int parsePort(@NotNull String value) {
        if (!StringsKt.isBlank(value) && TextUtils.isDigitsOnly(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return SettingPreferences.DEFAULT_PROXY_PORT;
            }
        }
        return SettingPreferences.DEFAULT_PROXY_PORT;
    }

    public SettingViewModel(@NotNull
    Application application) {
        super(application);
        serverAddress = BehaviorSubject.createDefault(SettingPreferences.getUpdateServerAddress());
        autoUpdateEnabled = BehaviorSubject.createDefault(SettingPreferences.getAutoUpdateEnabled());
        reverseConnEnabled = BehaviorSubject.createDefault(SettingPreferences.getReverseConnEnabled());
        serverSslEnabled = BehaviorSubject.createDefault(SettingPreferences.getUpdateServerSslEnabled());
        proxyAuthPassword = BehaviorSubject.createDefault(SettingPreferences.getProxyAuthPassword());
        proxyServerPort = BehaviorSubject.createDefault(String.valueOf(SettingPreferences.getProxyServerPort()));
        proxyAuthUserName = BehaviorSubject.createDefault(SettingPreferences.getProxyAuthUserName());
        proxyServerAddress = BehaviorSubject.createDefault(SettingPreferences.getProxyServerAddress());
        registerDeviceEnabled = BehaviorSubject.createDefault(SettingPreferences.getRegisterDeviceEnabled());
        proxyConfigEnabled = BehaviorSubject.createDefault(SettingPreferences.getProxyConfigEnabled());
        isRegisterDeviceVisible = BehaviorSubject.createDefault(SettingPreferences.getRegisterDeviceEnabled());
        if (SettingPreferences.getProxyConfigEnabled()) {
            if (DeviceRegister.isRegistered()) {
                registerDeviceEnabled.filter(enabled -> enabled && Boolean.TRUE.equals(proxyConfigEnabled.getValue()))
                        .subscribe(enabled -> proxyConfigEnabled.onNext(false));
                proxyConfigEnabled.filter(enabled -> enabled)
                        .subscribe(enabled -> registerDeviceEnabled.onNext(false));
            }
        }
        getSaveEvent().subscribe(new SettingsSaveConsumer(this));
    }
}
