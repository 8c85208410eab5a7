package com.raltetix.rscommon.errorlog;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 10}, bv = {1, 0, 2}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\b\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u0007\u00a8\u0006\n", d2 = {"Lcom/raltetix/rscommon/errorlog/ELUploadService$Companion;", "", "()V", "CRLF", "", "EXTRA_API_URL", "getEXTRA_API_URL", "()Ljava/lang/String;", "EXTRA_SERVICE_CLASS", "getEXTRA_SERVICE_CLASS", "commons-android_release"})
public final class Companion {
    @NotNull
    private static String getEXTRA_API_URL() {
        return ELUploadService.getExtraApiUrl();
    }

    @NotNull
    private static String getEXTRA_SERVICE_CLASS() {
        return ELUploadService.getExtraServiceClassName();
    }

    private Companion() {
    }

    public Companion(byte marker) {
        this();
    }
}
