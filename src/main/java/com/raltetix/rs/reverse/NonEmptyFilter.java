/*
 * Stateless predicate that passes only sequences longer than zero. PinCodeText.clear uses its
 * shared INSTANCE so that text which is already empty triggers no new emission.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Predicate;
import org.jetbrains.annotations.NotNull;

final class NonEmptyFilter implements Predicate<CharSequence> {
    private static boolean isNonEmpty(@NotNull CharSequence charSequence) {
        return charSequence.length() > 0;
    }

    @Override
    public final boolean test(CharSequence charSequence) {
        return isNonEmpty(charSequence);
    }

    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();
}
