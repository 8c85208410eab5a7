package com.raltetix.rs.fragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "", "apply"})
final class IsNotBlankFunction implements Function {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction();

    IsNotBlankFunction() {
    }

    @Override
    public final Object apply(Object o) {
        CharSequence text = (CharSequence) o;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(text, "it");
        return !kotlin.text.StringsKt.isBlank(text);
    }

    private static boolean isNotBlank(@NotNull CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(charSequence, "it");
        return kotlin.text.StringsKt.isBlank(charSequence) ^ true;
    }
}
