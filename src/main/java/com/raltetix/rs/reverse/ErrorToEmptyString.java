/*
 * Error handler that swallows any throwable and yields an empty string, so the stream continues
 * instead of failing.
 */
package com.raltetix.rs.reverse;

final class ErrorToEmptyString implements io.reactivex.functions.Function<Throwable, String> {
    public static final ErrorToEmptyString INSTANCE = new ErrorToEmptyString();

    ErrorToEmptyString() {
    }

    @Override
    public final String apply(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // An empty result counts as blank, so NotBlankFilter would drop it.
        return "";
    }
}
