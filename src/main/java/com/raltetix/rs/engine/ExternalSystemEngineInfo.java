/*
 * Describes an engine that lives in another installed package, taking the package name and version
 * code from its PackageInfo. Whether SDK support is available is derived from that version code,
 * and this in turn selects which native library path is used.
 */
package com.raltetix.rs.engine;

import android.content.pm.PackageInfo;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 외부 시스템 패키지의 엔진에 대한 정보
 */
public final class ExternalSystemEngineInfo extends EngineInfo {
  private final boolean supportSdk;
  @NotNull
  private final String nativeLibPath;

  @Override
  public final boolean isSupportSdk() {
    return supportSdk;
  }

  @Override
  @NotNull
  public final String getNativeLibPath() {
    return nativeLibPath;
  }

  public ExternalSystemEngineInfo(@NotNull PackageInfo packageInfo, @NotNull EngineNativeLibPath nativeLibPath) {
    // A package name containing "xiaomi" (case-sensitive) binds com.raltetix.rsperm.xiaomi; any
    // other name binds com.raltetix.rsperm.i.
    super(packageInfo.packageName, StringsKt.contains((CharSequence) packageInfo.packageName, (CharSequence) "xiaomi", false) ? "com.raltetix.rsperm.xiaomi" : "com.raltetix.rsperm.i", packageInfo.versionCode, (byte) 0);
    this.supportSdk = EngineInfoCompanion.isSupportSdkLib(getVersionCode());
    this.nativeLibPath = EngineInfoCompanion.getLibPath(nativeLibPath, supportSdk);
  }
}
