package com.raltetix.rscommon.errorlog;

import android.os.Build;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = { 1, 1, 10 }, bv = { 1, 0, 2 }, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b+\b\u0016\u0018\u00002\u00020\u0001B'\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0007¢\u0006\u0002\u0010\tB\u0005¢\u0006\u0002\u0010\nJ\b\u00100\u001a\u00020\u0007H\u0016J\b\u00101\u001a\u00020\u0007H\u0016R\u001a\u0010\b\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\f\"\u0004\b\u0014\u0010\u000eR\u001a\u0010\u0015\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\f\"\u0004\b\u0017\u0010\u000eR\u001a\u0010\u0018\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\f\"\u0004\b\u001a\u0010\u000eR\u001a\u0010\u001b\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\f\"\u0004\b\u001d\u0010\u000eR\u001a\u0010\u001e\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\f\"\u0004\b \u0010\u000eR\u001a\u0010!\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\"\u0010\f\"\u0004\b#\u0010\u000eR\u001a\u0010$\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b%\u0010\f\"\u0004\b&\u0010\u000eR\u001a\u0010'\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b(\u0010\f\"\u0004\b)\u0010\u000eR\u001c\u0010*\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b+\u0010\f\"\u0004\b,\u0010\u000eR\u001c\u0010-\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b.\u0010\f\"\u0004\b/\u0010\u000e¨\u00062", d2 = { "Lcom/raltetix/rscommon/errorlog/ELClientInfo;", "Lcom/raltetix/rscommon/errorlog/ELJSONPrintable;", "product", "Lcom/raltetix/rscommon/errorlog/ELProduct;",
		"type", "Lcom/raltetix/rscommon/errorlog/ELAppType;", "version", "", "androidId", "(Lcom/raltetix/rscommon/errorlog/ELProduct;Lcom/raltetix/rscommon/errorlog/ELAppType;Ljava/lang/String;Ljava/lang/String;)V",
		"()V", "getAndroidId", "()Ljava/lang/String;", "setAndroidId", "(Ljava/lang/String;)V", "appType", "getAppType", "setAppType", "appVersion", "getAppVersion", "setAppVersion",
		"clientType", "getClientType", "setClientType", "deviceModel", "getDeviceModel", "setDeviceModel", "engineCode", "getEngineCode",
		"setEngineCode", "engineVersion", "getEngineVersion", "setEngineVersion", "osCode", "getOsCode", "setOsCode", "osName", "getOsName", "setOsName", "osVersion", "getOsVersion",
		"setOsVersion", "productName", "getProductName", "setProductName", "productType", "getProductType", "setProductType", "jsonString", "toString", "commons-android_release" })
public final class ErrorLogClientInfo implements ErrorLogJsonPrintable {
	@NotNull
	private String clientType = "Mobile";
	@Nullable
	private String productName;
	@Nullable
	private String productType;
	@Nullable
	private String appType;
	@Nullable
	private String appVersion;
	@NotNull
	private String osCode = "Android";
	@NotNull
	private String osVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
	@NotNull
	private String osName;
	@NotNull
	private String engineCode;
	@NotNull
	private String engineVersion;
	@NotNull
	private String deviceModel;
	@NotNull
	private String androidId;

	@Override
	@NotNull
	public final String formatField(@NotNull String key, @Nullable String value) throws IOException {
		return JsonFormatter.jsonPair(this, key, value);
	}

	@Override
	@NotNull
	public final String escapeJson(@NotNull String str) throws IOException {
		return kotlin.text.StringsKt.replace(str, "\"", "\\\"", false);
	}

	@NotNull
	public final String getClientType() {
		return this.clientType;
	}

	public final void setClientType(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.clientType = str;
	}

	@Nullable
	public final String getProductName() {
		return this.productName;
	}

	public final void setProductName(@Nullable String str) {
		this.productName = str;
	}

	@Nullable
	public final String getProductType() {
		return this.productType;
	}

	public final void setProductType(@Nullable String str) {
		this.productType = str;
	}

	@Nullable
	public final String getAppType() {
		return this.appType;
	}

	public final void setAppType(@Nullable String str) {
		this.appType = str;
	}

	@Nullable
	public final String getAppVersion() {
		return this.appVersion;
	}

	public final void setAppVersion(@Nullable String str) {
		this.appVersion = str;
	}

	@NotNull
	public final String getOsCode() {
		return this.osCode;
	}

	public final void setOsCode(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.osCode = str;
	}

	@NotNull
	public final String getOsVersion() {
		return this.osVersion;
	}

	public final void setOsVersion(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.osVersion = str;
	}

	@NotNull
	public final String getOsName() {
		return this.osName;
	}

	public final void setOsName(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.osName = str;
	}

	@NotNull
	public final String getEngineCode() {
		return this.engineCode;
	}

	public final void setEngineCode(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.engineCode = str;
	}

	@NotNull
	public final String getEngineVersion() {
		return this.engineVersion;
	}

	public final void setEngineVersion(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.engineVersion = str;
	}

	@NotNull
	public final String getDeviceModel() {
		return this.deviceModel;
	}

	public final void setDeviceModel(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.deviceModel = str;
	}

	@NotNull
	public final String getAndroidId() {
		return this.androidId;
	}

	public final void setAndroidId(@NotNull String str) {
		Intrinsics.checkParameterIsNotNull((Object) str, "<set-?>");
		this.androidId = str;
	}

	public ErrorLogClientInfo() {
		String str = Build.FINGERPRINT;
		Intrinsics.checkExpressionValueIsNotNull((Object) str, "Build.FINGERPRINT");
		this.osName = str;
		this.engineCode = "N/A";
		this.engineVersion = "N/A";
		str = Build.MODEL;
		Intrinsics.checkExpressionValueIsNotNull((Object) str, "Build.MODEL");
		this.deviceModel = str;
		this.androidId = "";
	}

	public ErrorLogClientInfo(@NotNull ErrorLogProduct product, @NotNull ErrorLogAppType type, @NotNull String version,
			@NotNull String androidId) {
		this();
		Intrinsics.checkParameterIsNotNull((Object) product, "product");
		Intrinsics.checkParameterIsNotNull((Object) type, "type");
		Intrinsics.checkParameterIsNotNull((Object) version, "version");
		Intrinsics.checkParameterIsNotNull((Object) androidId, "androidId");
		this.appType = type.name();
		this.appVersion = version;
		this.productName = product.getProductName();
		this.productType = product.getProductType();
		this.androidId = androidId;
	}

	@Override
	@NotNull
	public final String toString() {
		return "clientType=" + this.clientType + ",productName=" + this.productName + ",productType=" + this.productType
				+ ",appType=" + this.appType + ",appVersion=" + this.appVersion + ",osCode=" + this.osCode
				+ ",osVersion=" + this.osVersion + ",osName=" + this.osName + ",engineCode=" + this.engineCode
				+ ",engineVersion=" + this.engineVersion + ",deviceModel=" + this.deviceModel + ",androidID="
				+ this.androidId;
	}

	@Override
	@NotNull
	public final String toJson() throws IOException {
		return "{" + formatField("client_type", this.clientType) + ", " + formatField("product_name", this.productName)
				+ ", " + formatField("product_type", this.productType) + ", " + formatField("app_type", this.appType)
				+ ", " + formatField("app_version", this.appVersion) + ", " + formatField("os_code", this.osCode) + ", "
				+ formatField("os_version", this.osVersion) + ", " + formatField("os_name", this.osName) + ", "
				+ formatField("engine_code", this.engineCode) + ", " + formatField("engine_version", this.engineVersion)
				+ ", " + formatField("device_model", this.deviceModel) + "" + '}';
	}
}
