package com.raltetix.rs.fragment;

import android.widget.TextView;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "", "test"})
final class NonEmptyVisibleFilter implements io.reactivex.functions.Predicate<CharSequence> {
    final TextView descriptionView;

    // passes non-empty text while the description view is VISIBLE (0)
    @Override
    public final boolean test(CharSequence charSequence) {
        boolean result = false;
        if ((charSequence.length() > 0 ? 1 : 0) != 0) {
            TextView textView = this.descriptionView;
            if (textView.getVisibility() == 0) {
                result = true;
            }
        }
        return result;
    }

    NonEmptyVisibleFilter(TextView textView) {
        this.descriptionView = textView;
    }
}
