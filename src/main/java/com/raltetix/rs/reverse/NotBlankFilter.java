package com.raltetix.rs.reverse;

/**
 * Passes a string only when the check on it returns false.
 */
final class NotBlankFilter implements io.reactivex.e.r<String> {
    public static final NotBlankFilter INSTANCE = new NotBlankFilter();

    NotBlankFilter() {
    }

    @Override
    public final boolean test(String it) {
        kotlin.k.b.aj.b(it, "it");
        return !kotlin.t.aj.a((CharSequence) it);
    }
}
