/*
 * Turns the current PIN text into a new string with one digit appended. A space goes in only when
 * the text is exactly three characters long.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

final class AppendNumberMapper implements Function<CharSequence, String> {
    // A space separates the first three digits from the rest.
    @NotNull
    private String appendTo(@NotNull CharSequence charSequence) {
        // Example: "12" with 5 gives "125", "123" with 4 gives "123 4", and "123 4" with 5 gives
        // "123 45".
        if (charSequence.length() != 3) {
            return charSequence + "" + this.number;
        }
        return charSequence + " " + this.number;
    }

    @Override
    public final String apply(CharSequence charSequence) {
        return this.appendTo(charSequence);
    }

    AppendNumberMapper(int n) {
        this.number = n;
    }

    final int number;
}
