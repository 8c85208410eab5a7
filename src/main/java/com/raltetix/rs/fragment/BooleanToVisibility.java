package com.raltetix.rs.fragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"<anonymous>",
        "", "it", "", "apply", "(Ljava/lang/Boolean;)I"})
final class BooleanToVisibility implements Function {
    public static final BooleanToVisibility INSTANCE = new BooleanToVisibility();

    BooleanToVisibility() {
    }

    // 0 is View.VISIBLE, 8 is View.GONE
    @Override
    public final Object apply(Object o) {
        Boolean value = (Boolean) o;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "it");
        return value.booleanValue() ? 0 : 8;
    }

    private static int toVisibility(@NotNull Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool.booleanValue() ? 0 : 8;
    }
}
