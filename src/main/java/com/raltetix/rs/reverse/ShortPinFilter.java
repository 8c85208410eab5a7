/*
 * Passes text shorter than seven characters, the length of six digits plus the separating space.
 * Because of this, PinCodeText.appendNum ignores new digits once the code is full.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Predicate;
import org.jetbrains.annotations.NotNull;

final class ShortPinFilter implements Predicate<CharSequence> {
    private static boolean isBelowMax(@NotNull CharSequence charSequence) {
        return charSequence.length() < 7;
    }

    @Override
    public final boolean test(CharSequence charSequence) {
        return isBelowMax(charSequence);
    }

    public static final ShortPinFilter INSTANCE = new ShortPinFilter();
}
