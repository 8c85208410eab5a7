package com.raltetix.rscommon.errorlog;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 10}, bv = {1, 0, 2}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "b", "", "k", "v", "invoke"})
final class MultipartFieldWriter extends Lambda implements Function3 {
    final Function1 encoder;

    MultipartFieldWriter(Function1 encoder) {
        super(3);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke(Object boundary, Object key, Object value) {
        String b = (String) boundary;
        String k = (String) key;
        String v = (String) value;
        Intrinsics.checkParameterIsNotNull(b, "b");
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
        return (byte[]) encoder.invoke("--" + b + ELUploadService.getLineSeparator() + "Content-Type: text/plain; charset=UTF-8" + ELUploadService.getLineSeparator() + "Content-Disposition: form-data; name=\"" + k + "\"" + ELUploadService.getLineSeparator() + ELUploadService.getLineSeparator() + v + ELUploadService.getLineSeparator());
    }

    @NotNull
    private byte[] encodeField(@NotNull String b, @NotNull String k, @NotNull String v) {
        Intrinsics.checkParameterIsNotNull(b, "b");
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
        return (byte[]) encoder.invoke("--" + b + ELUploadService.getLineSeparator() + "Content-Type: text/plain; charset=UTF-8" + ELUploadService.getLineSeparator() + "Content-Disposition: form-data; name=\"" + k + "\"" + ELUploadService.getLineSeparator() + ELUploadService.getLineSeparator() + v + ELUploadService.getLineSeparator());
    }
}
