/*
 * Performs the same non-empty check for PinCodeText.removeLast. Deleting from empty text therefore
 * emits nothing, and the mapper never calls subSequence with an end of -1.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Predicate;
import org.jetbrains.annotations.NotNull;

final class NonEmptyTextFilter implements Predicate<CharSequence> {
    private static boolean isNonEmpty(@NotNull CharSequence charSequence) {
        return charSequence.length() > 0;
    }

    @Override
    public final boolean test(CharSequence charSequence) {
        return isNonEmpty(charSequence);
    }

    public static final NonEmptyTextFilter INSTANCE = new NonEmptyTextFilter();
}
