package com.raltetix.rscommon.errorlog;

import android.os.Build;

import java.io.IOException;

import kotlin.ac;
import kotlin.k.b.aj;
import org.b.a.d;
import org.b.a.e;

@ac(a = 1, b = { 1, 1, 10 }, c = { 1, 0, 2 }, d = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b+\b\u0016\u0018\u00002\u00020\u0001B'\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0007¢\u0006\u0002\u0010\tB\u0005¢\u0006\u0002\u0010\nJ\b\u00100\u001a\u00020\u0007H\u0016J\b\u00101\u001a\u00020\u0007H\u0016R\u001a\u0010\b\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\f\"\u0004\b\u0014\u0010\u000eR\u001a\u0010\u0015\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\f\"\u0004\b\u0017\u0010\u000eR\u001a\u0010\u0018\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\f\"\u0004\b\u001a\u0010\u000eR\u001a\u0010\u001b\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\f\"\u0004\b\u001d\u0010\u000eR\u001a\u0010\u001e\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\f\"\u0004\b \u0010\u000eR\u001a\u0010!\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b\"\u0010\f\"\u0004\b#\u0010\u000eR\u001a\u0010$\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b%\u0010\f\"\u0004\b&\u0010\u000eR\u001a\u0010'\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b(\u0010\f\"\u0004\b)\u0010\u000eR\u001c\u0010*\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b+\u0010\f\"\u0004\b,\u0010\u000eR\u001c\u0010-\u001a\u0004\u0018\u00010\u0007X\u0086\u000e¢\u0006\u000e\n\0\u001a\u0004\b.\u0010\f\"\u0004\b/\u0010\u000e¨\u00062", e = { "Lcom/raltetix/rscommon/errorlog/ELClientInfo;", "Lcom/raltetix/rscommon/errorlog/ELJSONPrintable;", "product", "Lcom/raltetix/rscommon/errorlog/ELProduct;",
		"type", "Lcom/raltetix/rscommon/errorlog/ELAppType;", "version", "", "androidId", "(Lcom/raltetix/rscommon/errorlog/ELProduct;Lcom/raltetix/rscommon/errorlog/ELAppType;Ljava/lang/String;Ljava/lang/String;)V",
		"()V", "getAndroidId", "()Ljava/lang/String;", "setAndroidId", "(Ljava/lang/String;)V", "appType", "getAppType", "setAppType", "appVersion", "getAppVersion", "setAppVersion",
		"clientType", "getClientType", "setClientType", "deviceModel", "getDeviceModel", "setDeviceModel", "engineCode", "getEngineCode",
		"setEngineCode", "engineVersion", "getEngineVersion", "setEngineVersion", "osCode", "getOsCode", "setOsCode", "osName", "getOsName", "setOsName", "osVersion", "getOsVersion",
		"setOsVersion", "productName", "getProductName", "setProductName", "productType", "getProductType", "setProductType", "jsonString", "toString", "commons-android_release" })
public final class ErrorLogClientInfo implements ErrorLogJsonPrintable {
	@d
	private String clientType = "Mobile";
	@e
	private String productName;
	@e
	private String productType;
	@e
	private String appType;
	@e
	private String appVersion;
	@d
	private String osCode = "Android";
	@d
	private String osVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
	@d
	private String osName;
	@d
	private String engineCode;
	@d
	private String engineVersion;
	@d
	private String deviceModel;
	@d
	private String androidId;

	@Override
	@d
	public final String formatField(@d String key, @e String value) throws IOException {
		return JsonFormatter.format(this, key, value);
	}

	@Override
	@d
	public final String escapeJson(@d String str) throws IOException {
		return kotlin.t.aj.b(str, "\"", "\\\"");
	}

	@d
	public final String getClientType() {
		return this.clientType;
	}

	public final void setClientType(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.clientType = str;
	}

	@e
	public final String getProductName() {
		return this.productName;
	}

	public final void setProductName(@e String str) {
		this.productName = str;
	}

	@e
	public final String getProductType() {
		return this.productType;
	}

	public final void setProductType(@e String str) {
		this.productType = str;
	}

	@e
	public final String getAppType() {
		return this.appType;
	}

	public final void setAppType(@e String str) {
		this.appType = str;
	}

	@e
	public final String getAppVersion() {
		return this.appVersion;
	}

	public final void setAppVersion(@e String str) {
		this.appVersion = str;
	}

	@d
	public final String getOsCode() {
		return this.osCode;
	}

	public final void setOsCode(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.osCode = str;
	}

	@d
	public final String getOsVersion() {
		return this.osVersion;
	}

	public final void setOsVersion(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.osVersion = str;
	}

	@d
	public final String getOsName() {
		return this.osName;
	}

	public final void setOsName(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.osName = str;
	}

	@d
	public final String getEngineCode() {
		return this.engineCode;
	}

	public final void setEngineCode(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.engineCode = str;
	}

	@d
	public final String getEngineVersion() {
		return this.engineVersion;
	}

	public final void setEngineVersion(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.engineVersion = str;
	}

	@d
	public final String getDeviceModel() {
		return this.deviceModel;
	}

	public final void setDeviceModel(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.deviceModel = str;
	}

	@d
	public final String getAndroidId() {
		return this.androidId;
	}

	public final void setAndroidId(@d String str) {
		aj.b((Object) str, "<set-?>");
		this.androidId = str;
	}

	public ErrorLogClientInfo() {
		String str = Build.FINGERPRINT;
		aj.a((Object) str, "Build.FINGERPRINT");
		this.osName = str;
		this.engineCode = "N/A";
		this.engineVersion = "N/A";
		str = Build.MODEL;
		aj.a((Object) str, "Build.MODEL");
		this.deviceModel = str;
		this.androidId = "";
	}

	public ErrorLogClientInfo(@d ErrorLogProduct product, @d ErrorLogAppType type, @d String version,
			@d String androidId) {
		this();
		aj.b((Object) product, "product");
		aj.b((Object) type, "type");
		aj.b((Object) version, "version");
		aj.b((Object) androidId, "androidId");
		this.appType = type.name();
		this.appVersion = version;
		this.productName = product.getProductName();
		this.productType = product.getProductType();
		this.androidId = androidId;
	}

	@Override
	@d
	public final String toString() {
		return "clientType=" + this.clientType + ",productName=" + this.productName + ",productType=" + this.productType
				+ ",appType=" + this.appType + ",appVersion=" + this.appVersion + ",osCode=" + this.osCode
				+ ",osVersion=" + this.osVersion + ",osName=" + this.osName + ",engineCode=" + this.engineCode
				+ ",engineVersion=" + this.engineVersion + ",deviceModel=" + this.deviceModel + ",androidID="
				+ this.androidId;
	}

	@Override
	@d
	public final String toJson() throws IOException {
		return "{" + formatField("client_type", this.clientType) + ", " + formatField("product_name", this.productName)
				+ ", " + formatField("product_type", this.productType) + ", " + formatField("app_type", this.appType)
				+ ", " + formatField("app_version", this.appVersion) + ", " + formatField("os_code", this.osCode) + ", "
				+ formatField("os_version", this.osVersion) + ", " + formatField("os_name", this.osName) + ", "
				+ formatField("engine_code", this.engineCode) + ", " + formatField("engine_version", this.engineVersion)
				+ ", " + formatField("device_model", this.deviceModel) + "" + '}';
	}
}
