package com.raltetix.rs.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.raltetix.rs.util.AppContext;

import java.util.Arrays;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000f\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0017\n\u0002\u0018\u0002\n\u0002\b)\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010^\u001a\u00020_H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0086T\u00a2\u0006\u0002\n\0R+\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR+\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b#\u0010$\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R+\u0010%\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b(\u0010$\u001a\u0004\b&\u0010 \"\u0004\b'\u0010\"R\u0014\u0010)\u001a\u00020\u001d8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b*\u0010 R\u000e\u0010+\u001a\u00020\u001dX\u0082\u0004\u00a2\u0006\u0002\n\0R+\u0010,\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b/\u0010\u001c\u001a\u0004\b-\u0010\u0018\"\u0004\b.\u0010\u001aR+\u00100\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b3\u0010$\u001a\u0004\b1\u0010 \"\u0004\b2\u0010\"R\u0016\u00104\u001a\n 6*\u0004\u0018\u00010505X\u0082\u0004\u00a2\u0006\u0002\n\0R+\u00107\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b:\u0010\u001c\u001a\u0004\b8\u0010\u0018\"\u0004\b9\u0010\u001aR+\u0010;\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b>\u0010\u001c\u001a\u0004\b<\u0010\u0018\"\u0004\b=\u0010\u001aR+\u0010?\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bB\u0010$\u001a\u0004\b@\u0010 \"\u0004\bA\u0010\"R+\u0010C\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bF\u0010\u001c\u001a\u0004\bD\u0010\u0018\"\u0004\bE\u0010\u001aR+\u0010G\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00148F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bL\u0010M\u001a\u0004\bH\u0010I\"\u0004\bJ\u0010KR+\u0010N\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bQ\u0010$\u001a\u0004\bO\u0010 \"\u0004\bP\u0010\"R+\u0010R\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bU\u0010$\u001a\u0004\bS\u0010 \"\u0004\bT\u0010\"R+\u0010V\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bY\u0010\u001c\u001a\u0004\bW\u0010\u0018\"\u0004\bX\u0010\u001aR+\u0010Z\u001a\u00020\u001d2\u0006\u0010\u0015\u001a\u00020\u001d8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b]\u0010$\u001a\u0004\b[\u0010 \"\u0004\b\\\u0010\"\u00a8\u0006`", d2 = {"Lcom/raltetix/rs/preference/SettingPreferences;", "", "()V", "KEY_AUTH_SERVER_ADDRESS", "", "KEY_AUTH_SERVER_ENABLE_SSL", "KEY_ENABLE_AUTO_UPDATE", "KEY_ENABLE_PROXY_CONFIG", "KEY_GATEWAY_SERVER_ADDRESS", "KEY_GATEWAY_SERVER_ENABLE_SSL", "KEY_PROXY_AUTH_PASSWORD", "KEY_PROXY_AUTH_USER_NAME", "KEY_PROXY_SERVER_ADDRESS", "KEY_PROXY_SERVER_PORT", "KEY_REGISTER_DEVICE_ENABLED", "KEY_REVERSE_CONN_ENABLED", "KEY_UPDATE_SERVER_ADDRESS", "KEY_UPDATE_SERVER_ENABLE_SSL", "PREFERENCES_NAME", "PROXY_DEFAULT_PORT", "", "<set-?>", "authServerAddress", "getAuthServerAddress", "()Ljava/lang/String;", "setAuthServerAddress", "(Ljava/lang/String;)V", "authServerAddress$delegate", "Lcom/raltetix/rs/preference/StringPrefDelegate;", "", "authServerSslEnabled", "getAuthServerSslEnabled", "()Z", "setAuthServerSslEnabled", "(Z)V", "authServerSslEnabled$delegate", "Lcom/raltetix/rs/preference/BooleanPrefDelegate;", "autoUpdateEnabled", "getAutoUpdateEnabled", "setAutoUpdateEnabled", "autoUpdateEnabled$delegate", "defaultReverseConnEnabled", "getDefaultReverseConnEnabled", "defaultUpdateEnabled", "gatewayServerAddress", "getGatewayServerAddress", "setGatewayServerAddress", "gatewayServerAddress$delegate", "gatewayServerSslEnabled", "getGatewayServerSslEnabled", "setGatewayServerSslEnabled", "gatewayServerSslEnabled$delegate", "preferences", "Landroid/content/SharedPreferences;", "kotlin.jvm.PlatformType", "proxyAuthPassword", "getProxyAuthPassword", "setProxyAuthPassword", "proxyAuthPassword$delegate", "proxyAuthUserName", "getProxyAuthUserName", "setProxyAuthUserName", "proxyAuthUserName$delegate", "proxyConfigEnabled", "getProxyConfigEnabled", "setProxyConfigEnabled", "proxyConfigEnabled$delegate", "proxyServerAddress", "getProxyServerAddress", "setProxyServerAddress", "proxyServerAddress$delegate", "proxyServerPort", "getProxyServerPort", "()I", "setProxyServerPort", "(I)V", "proxyServerPort$delegate", "Lcom/raltetix/rs/preference/IntPrefDelegate;", "registerDeviceEnabled", "getRegisterDeviceEnabled", "setRegisterDeviceEnabled", "registerDeviceEnabled$delegate", "reverseConnEnabled", "getReverseConnEnabled", "setReverseConnEnabled", "reverseConnEnabled$delegate", "updateServerAddress", "getUpdateServerAddress", "setUpdateServerAddress", "updateServerAddress$delegate", "updateServerSslEnabled", "getUpdateServerSslEnabled", "setUpdateServerSslEnabled", "updateServerSslEnabled$delegate", "getContext", "Landroid/content/Context;", "app_chinaRelease"})
public final class SettingPreferences {
    @NotNull
    private static final StringPrefDelegate authServerAddress;
    @NotNull
    private static final BooleanPrefDelegate authServerSslEnabled;
    static final KProperty[] DELEGATED_PROPERTIES;
    private static final boolean defaultAutoUpdateEnabled;
    public static final SettingPreferences INSTANCE;
    private static final SharedPreferences preferences;
    public static final int DEFAULT_PROXY_PORT = 8080;
    private static final String KEY_ENABLE_AUTO_UPDATE = "enable_auto_update";
    @NotNull
    private static final BooleanPrefDelegate autoUpdateEnabled;
    private static final String KEY_AUTH_SERVER_ADDRESS = "address";
    private static final String KEY_AUTH_SERVER_ENABLE_SSL = "ssl";
    @NotNull
    private static final StringPrefDelegate gatewayServerAddress;
    @NotNull
    private static final BooleanPrefDelegate gatewayServerSslEnabled;
    private static final String KEY_GATEWAY_SERVER_ADDRESS = "gateway_address";
    private static final String KEY_GATEWAY_SERVER_ENABLE_SSL = "gateway_ssl";
    @NotNull
    private static final StringPrefDelegate updateServerAddress;
    @NotNull
    private static final BooleanPrefDelegate updateServerSslEnabled;
    private static final String KEY_UPDATE_SERVER_ADDRESS = "update_address";
    private static final String KEY_UPDATE_SERVER_ENABLE_SSL = "update_ssl";
    @NotNull
    private static final BooleanPrefDelegate proxyConfigEnabled;
    @NotNull
    private static final StringPrefDelegate proxyServerAddress;
    @NotNull
    private static final IntPrefDelegate proxyServerPort;
    private static final String KEY_ENABLE_PROXY_CONFIG = "enable_proxy_config";
    private static final String KEY_PROXY_SERVER_ADDRESS = "proxy_server_address";
    private static final String KEY_PROXY_SERVER_PORT = "proxy_server_port";
    @NotNull
    private static final StringPrefDelegate proxyAuthUserName;
    @NotNull
    private static final StringPrefDelegate proxyAuthPassword;
    private static final String KEY_PROXY_AUTH_USER_NAME = "proxy_auth_user_name";
    private static final String KEY_PROXY_AUTH_PASSWORD = "proxy_auth_pw";
    @NotNull
    private static final BooleanPrefDelegate reverseConnEnabled;
    @NotNull
    private static final BooleanPrefDelegate registerDeviceEnabled;
    private static final String PREFERENCES_NAME = "setting";
    private static final String KEY_REVERSE_CONN_ENABLED = "reverse_conn_enabled";
    private static final String KEY_REGISTER_DEVICE_ENABLED = "reg_device_enabled";

    // Models on which reverse connection is enabled by default and device registration is offered.
    public static final boolean isRegisterSupported() {
        if (Arrays.asList(new String[]{"BT-300", "BT-350", "BT-2000", "BT-2200", "M100", "M300"}).contains(Build.MODEL)) {
            return true;
        }
        return false;
    }

    private static final Context getContext() {
        Context context = com.raltetix.rs.app.ContextContainer.getInstance().getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getInstance().applicationContext");
        return context;
    }

    @NotNull
    public static final String getAuthServerAddress() {
        return (String)authServerAddress.getValue(DELEGATED_PROPERTIES[0]);
    }

    public static final void setAuthServerAddress(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        authServerAddress.setValue(DELEGATED_PROPERTIES[0], value);
    }

    public static final boolean getAuthServerSslEnabled() {
        return ((Boolean)authServerSslEnabled.getValue(DELEGATED_PROPERTIES[1])).booleanValue();
    }

    public static final void setAuthServerSslEnabled(boolean value) {
        authServerSslEnabled.setValue(DELEGATED_PROPERTIES[1], Boolean.valueOf(value));
    }

    public static final boolean getAutoUpdateEnabled() {
        return ((Boolean)autoUpdateEnabled.getValue(DELEGATED_PROPERTIES[6])).booleanValue();
    }

    public static final void setAutoUpdateEnabled(boolean value) {
        autoUpdateEnabled.setValue(DELEGATED_PROPERTIES[6], Boolean.valueOf(value));
    }

    @NotNull
    public static final String getUpdateServerAddress() {
        return (String)updateServerAddress.getValue(DELEGATED_PROPERTIES[2]);
    }

    public static final void setUpdateServerAddress(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        updateServerAddress.setValue(DELEGATED_PROPERTIES[2], value);
    }

    public static final boolean getUpdateServerSslEnabled() {
        return ((Boolean)updateServerSslEnabled.getValue(DELEGATED_PROPERTIES[3])).booleanValue();
    }

    public static final void setUpdateServerSslEnabled(boolean value) {
        updateServerSslEnabled.setValue(DELEGATED_PROPERTIES[3], Boolean.valueOf(value));
    }

    @NotNull
    public static final String getGatewayServerAddress() {
        return (String)gatewayServerAddress.getValue(DELEGATED_PROPERTIES[4]);
    }

    public static final void setGatewayServerAddress(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        gatewayServerAddress.setValue(DELEGATED_PROPERTIES[4], value);
    }

    public static final boolean getGatewayServerSslEnabled() {
        return ((Boolean)gatewayServerSslEnabled.getValue(DELEGATED_PROPERTIES[5])).booleanValue();
    }

    public static final void setGatewayServerSslEnabled(boolean value) {
        gatewayServerSslEnabled.setValue(DELEGATED_PROPERTIES[5], Boolean.valueOf(value));
    }

    public static final boolean getProxyConfigEnabled() {
        return ((Boolean)proxyConfigEnabled.getValue(DELEGATED_PROPERTIES[7])).booleanValue();
    }

    public static final void setProxyConfigEnabled(boolean value) {
        proxyConfigEnabled.setValue(DELEGATED_PROPERTIES[7], Boolean.valueOf(value));
    }

    @NotNull
    public static final String getProxyServerAddress() {
        return (String)proxyServerAddress.getValue(DELEGATED_PROPERTIES[8]);
    }

    public static final void setProxyServerAddress(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        proxyServerAddress.setValue(DELEGATED_PROPERTIES[8], value);
    }

    public static final int getProxyServerPort() {
        return ((Number)proxyServerPort.getValue(DELEGATED_PROPERTIES[9])).intValue();
    }

    public static final void setProxyServerPort(int value) {
        proxyServerPort.setValue(DELEGATED_PROPERTIES[9], Integer.valueOf(value));
    }

    @NotNull
    public static final String getProxyAuthUserName() {
        return (String)proxyAuthUserName.getValue(DELEGATED_PROPERTIES[10]);
    }

    public static final void setProxyAuthUserName(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        proxyAuthUserName.setValue(DELEGATED_PROPERTIES[10], value);
    }

    @NotNull
    public static final String getProxyAuthPassword() {
        return (String)proxyAuthPassword.getValue(DELEGATED_PROPERTIES[11]);
    }

    public static final void setProxyAuthPassword(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        proxyAuthPassword.setValue(DELEGATED_PROPERTIES[11], value);
    }

    public static final boolean getReverseConnEnabled() {
        return ((Boolean)reverseConnEnabled.getValue(DELEGATED_PROPERTIES[12])).booleanValue();
    }

    public static final void setReverseConnEnabled(boolean value) {
        reverseConnEnabled.setValue(DELEGATED_PROPERTIES[12], Boolean.valueOf(value));
    }

    public static final boolean getRegisterDeviceEnabled() {
        return ((Boolean)registerDeviceEnabled.getValue(DELEGATED_PROPERTIES[13])).booleanValue();
    }

    public static final void setRegisterDeviceEnabled(boolean value) {
        registerDeviceEnabled.setValue(DELEGATED_PROPERTIES[13], Boolean.valueOf(value));
    }

    private SettingPreferences() {
    }

    static {
        KProperty[] properties = new KProperty[14];
        properties[0] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "authServerAddress", "getAuthServerAddress()Ljava/lang/String;"));
        properties[1] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "authServerSslEnabled", "getAuthServerSslEnabled()Z"));
        properties[2] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "updateServerAddress", "getUpdateServerAddress()Ljava/lang/String;"));
        properties[3] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "updateServerSslEnabled", "getUpdateServerSslEnabled()Z"));
        properties[4] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "gatewayServerAddress", "getGatewayServerAddress()Ljava/lang/String;"));
        properties[5] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "gatewayServerSslEnabled", "getGatewayServerSslEnabled()Z"));
        properties[6] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "autoUpdateEnabled", "getAutoUpdateEnabled()Z"));
        properties[7] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "proxyConfigEnabled", "getProxyConfigEnabled()Z"));
        properties[8] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "proxyServerAddress", "getProxyServerAddress()Ljava/lang/String;"));
        properties[9] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "proxyServerPort", "getProxyServerPort()I"));
        properties[10] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "proxyAuthUserName", "getProxyAuthUserName()Ljava/lang/String;"));
        properties[11] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "proxyAuthPassword", "getProxyAuthPassword()Ljava/lang/String;"));
        properties[12] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "reverseConnEnabled", "getReverseConnEnabled()Z"));
        properties[13] = (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingPreferences.class), "registerDeviceEnabled", "getRegisterDeviceEnabled()Z"));
        DELEGATED_PROPERTIES = properties;
        INSTANCE = new SettingPreferences();
        preferences = getContext().getSharedPreferences("setting", 0);
        // Auto update is off by default on these models and when one of these launcher apps is installed.
        defaultAutoUpdateEnabled = !StringsKt.equals(Build.MODEL, "Groove", true) && !StringsKt.equals(Build.MODEL, "IPX500", true)
                && !AppContext.isPackageInstalled(getContext(), "com.yoons.hssb.launchertoapp") && !AppContext.isPackageInstalled(getContext(), "com.yoons.pm.lg")
                && !AppContext.isPackageInstalled(getContext(), "com.yoons.pm") && !AppContext.isPackageInstalled(getContext(), "com.yoons.fsb.launchertoapp");
        SharedPreferences sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        authServerAddress = new StringPrefDelegate(sharedPreferences, KEY_AUTH_SERVER_ADDRESS, "www.assist-center.example");
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        authServerSslEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_AUTH_SERVER_ENABLE_SSL, true, (byte) 0);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        updateServerAddress = new StringPrefDelegate(sharedPreferences, KEY_UPDATE_SERVER_ADDRESS, "www.assist-center.example");
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        updateServerSslEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_UPDATE_SERVER_ENABLE_SSL, true, (byte) 0);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        gatewayServerAddress = new StringPrefDelegate(sharedPreferences, KEY_GATEWAY_SERVER_ADDRESS, "gateway.assist-center.example");
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        gatewayServerSslEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_GATEWAY_SERVER_ENABLE_SSL, true, (byte) 0);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        boolean defaultValue = defaultAutoUpdateEnabled;
        autoUpdateEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_ENABLE_AUTO_UPDATE, defaultValue, (byte) 0);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        defaultValue = false;
        proxyConfigEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_ENABLE_PROXY_CONFIG, defaultValue, (byte) 0);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        proxyServerAddress = new StringPrefDelegate(sharedPreferences, KEY_PROXY_SERVER_ADDRESS, "");
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        proxyServerPort = new IntPrefDelegate(sharedPreferences, KEY_PROXY_SERVER_PORT);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        proxyAuthUserName = new StringPrefDelegate(sharedPreferences, KEY_PROXY_AUTH_USER_NAME, "");
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        proxyAuthPassword = new StringPrefDelegate(sharedPreferences, KEY_PROXY_AUTH_PASSWORD, "");
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        defaultValue = Arrays.asList(new String[]{"BT-300", "BT-350", "BT-2000", "BT-2200", "M100", "M300"}).contains(Build.MODEL);
        reverseConnEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_REVERSE_CONN_ENABLED, defaultValue, (byte) 0);
        sharedPreferences = preferences;
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
        registerDeviceEnabled = new BooleanPrefDelegate(sharedPreferences, KEY_REGISTER_DEVICE_ENABLED, false, (byte) 0);
    }
}
