package com.raltetix.rscommon.errorlog;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 10}, bv = {1, 0, 2}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "s", "", "invoke"})
final class MultipartEncoding extends Lambda implements Function1 {
    public static final MultipartEncoding INSTANCE = new MultipartEncoding();

    MultipartEncoding() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String s = (String) value;
        Intrinsics.checkParameterIsNotNull(s, "s");
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @NotNull
    private static byte[] encode(@NotNull String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
