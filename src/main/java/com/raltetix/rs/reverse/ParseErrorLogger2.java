/*
 * Logs a message-parse failure as a single warn line built from the Throwable's toString; the cast
 * to Throwable throws on any other input.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

final class ParseErrorLogger2
implements Consumer {
    public static final ParseErrorLogger2 INSTANCE = new ParseErrorLogger2();

    ParseErrorLogger2() {
    }

    @Override
    public final void accept(Object t) {
        Logger.warn("Failed to parse message :: " + (Throwable)t);
    }
}
