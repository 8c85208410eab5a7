/*
 * Drops strings that are empty or contain only whitespace from an RxJava stream.
 */
package com.raltetix.rs.reverse;

final class NotBlankFilter implements io.reactivex.functions.Predicate<String> {
    public static final NotBlankFilter INSTANCE = new NotBlankFilter();

    NotBlankFilter() {
    }

    @Override
    public final boolean test(String it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // Kotlin's isBlank is true for both "" and "  ", so both are filtered out.
        return !kotlin.text.StringsKt.isBlank((CharSequence) it);
    }
}
