package com.raltetix.rs.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "", "apply"})
final class TextEmptyMapper implements io.reactivex.functions.Function<CharSequence, Integer> {
    public static final TextEmptyMapper INSTANCE = new TextEmptyMapper();

    // maps text to View.VISIBLE (0) when non-empty, View.INVISIBLE (4) otherwise
    @Override
    public final Integer apply(CharSequence charSequence) {
        boolean hasText = true;
        if ((charSequence.length() > 0 ? 1 : 0) == 0) {
            hasText = false;
        }
        if (hasText) {
            return 0;
        }
        return 4;
    }

    TextEmptyMapper() {
    }
}
