/*
 * Describes an engine service inside this app's own package, using a fixed Sony service class and
 * Integer.MAX_VALUE as its version code. Its native library path must be the Sony-specific one; a
 * null path stops construction with a NullPointerException.
 */
package com.raltetix.rs.engine;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Sony 단말을 위한 엔진에 대한 정보
 */
public final class InternalSonyEngineInfo extends EngineInfo {
  private boolean supportSdk;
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

  public InternalSonyEngineInfo(@NotNull Context context, @NotNull EngineNativeLibPath nativeLibPath) {
    super(context.getPackageName(), "com.raltetix.sonyperm.SonyRCService", Integer.MAX_VALUE, (byte) 0);
    String sonyLibPath = nativeLibPath.getSonyLibPath();
    if (sonyLibPath == null) {
      throw new NullPointerException();
    }

    this.nativeLibPath = sonyLibPath;
  }
}
