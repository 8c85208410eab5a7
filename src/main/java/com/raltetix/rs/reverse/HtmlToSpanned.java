/*
 * Converts an HTML string into styled Android text for display.
 */
package com.raltetix.rs.reverse;

import android.text.Html;
import android.text.Spanned;

final class HtmlToSpanned implements io.reactivex.functions.Function<String, Spanned> {
    public static final HtmlToSpanned INSTANCE = new HtmlToSpanned();

    HtmlToSpanned() {
    }

    @Override
    public final Spanned apply(String it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // Runs on whatever thread the upstream emits on; in TermsQuery.queryContents that is the
        // io scheduler.
        return Html.fromHtml(it);
    }
}
