/*
 * Drops the last character of the PIN text and trims surrounding whitespace. Removing the digit
 * after the space therefore removes the space as well: "123 4" becomes "123", not "123 ".
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

final class RemoveLastMapper implements Function<CharSequence, CharSequence> {
    @NotNull
    private static CharSequence removeLast(@NotNull CharSequence charSequence) {
        return kotlin.text.StringsKt.trim(charSequence.subSequence(0, charSequence.length() - 1));
    }

    @Override
    public final CharSequence apply(CharSequence charSequence) {
        return RemoveLastMapper.removeLast(charSequence);
    }

    public static final RemoveLastMapper INSTANCE = new RemoveLastMapper();
}
