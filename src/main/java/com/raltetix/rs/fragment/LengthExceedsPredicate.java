package com.raltetix.rs.fragment;

@kotlin.ac(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", e = {"<anonymous>", "", "it", "", "test"})
final class LengthExceedsPredicate implements io.reactivex.e.r {
    final int minLength;

    @Override
    public final boolean test(Object obj) {
        return isLongerThan((String) obj);
    }

    private boolean isLongerThan(@org.b.a.d String str) {
        kotlin.k.b.aj.b(str, "it");
        return str.length() > this.minLength;
    }

    LengthExceedsPredicate(int i) {
        this.minLength = i;
    }
}
