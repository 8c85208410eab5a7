package com.raltetix.rs.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"<anonymous>", "", "it", "", "apply", "(Ljava/lang/Boolean;)I"})
final class BooleanToInvisibility implements io.reactivex.functions.Function {
    public static final BooleanToInvisibility INSTANCE = new BooleanToInvisibility();

    BooleanToInvisibility() {
    }

    private static int toInvisibility(@org.jetbrains.annotations.NotNull Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool.booleanValue() ? 0 : 4;
    }

    @Override
    public Object apply(Object obj) {
        return Integer.valueOf(toInvisibility((Boolean) obj));
    }
}
