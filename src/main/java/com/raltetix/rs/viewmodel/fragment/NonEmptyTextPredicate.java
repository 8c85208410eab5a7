package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
    "", "it", "", "test"})
final class NonEmptyTextPredicate implements io.reactivex.functions.Predicate {
    public static final NonEmptyTextPredicate INSTANCE = new NonEmptyTextPredicate();

    @Override
    public final boolean test(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(charSequence, "it");
        return charSequence.length() > 0;
    }

    private static boolean isNotEmpty(@org.jetbrains.annotations.NotNull CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(charSequence, "it");
        return charSequence.length() > 0;
    }
}
