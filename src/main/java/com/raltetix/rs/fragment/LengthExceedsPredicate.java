package com.raltetix.rs.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "test"})
final class LengthExceedsPredicate implements io.reactivex.functions.Predicate {
    final int minLength;

    @Override
    public final boolean test(Object obj) {
        return isLongerThan((String) obj);
    }

    private boolean isLongerThan(@org.jetbrains.annotations.NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "it");
        return str.length() > this.minLength;
    }

    LengthExceedsPredicate(int i) {
        this.minLength = i;
    }
}
