/*
 * Logs a warning for an error raised while parsing a message, without handling or rethrowing it.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

final class ParseErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ParseErrorLogger INSTANCE = new ParseErrorLogger();

    ParseErrorLogger() {
    }

    @Override
    public final void accept(Throwable t) {
        // String.valueOf prints "null" for a null throwable instead of throwing.
        Logger.warn("Failed to parse message :: ".concat(String.valueOf(t)));
    }
}
