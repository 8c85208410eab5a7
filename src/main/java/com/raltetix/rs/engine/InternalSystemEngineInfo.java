package com.raltetix.rs.engine;

import android.content.Context;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\tR\u0014\u0010\u0004\u001a\u00020\nX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\r", d2 = {"Lcom/raltetix/rs/engine/InternalSystemEngineInfo;", "Lcom/raltetix/rs/engine/EngineInfo;", "context", "Landroid/content/Context;", "nativeLibPath", "Lcom/raltetix/rs/engine/EngineNativeLibPath;", "(Landroid/content/Context;Lcom/raltetix/rs/engine/EngineNativeLibPath;)V", "isSupportSdk", "", "()Z", "", "getNativeLibPath", "()Ljava/lang/String;", "app_chinaRelease"})
public final class InternalSystemEngineInfo extends EngineInfo {
    private final boolean isSupportSdk;
    @NotNull
    private final String nativeLibPath;

    public InternalSystemEngineInfo(@NotNull Context context, @NotNull EngineNativeLibPath nativeLibPath) {
        super(context.getPackageName(), "com.raltetix.rsperm.i", Integer.MAX_VALUE, (byte) 0);
        this.isSupportSdk = EngineInfoCompanion.isSupportSdkLib(getSdkRequirement());
        this.nativeLibPath = EngineInfoCompanion.getLibPath(nativeLibPath, this.isSupportSdk);
    }

    @Override
    public final boolean isSupportSdk() {
        return this.isSupportSdk;
    }

    @Override
    @NotNull
    public final String getNativeLibPath() {
        return this.nativeLibPath;
    }
}
