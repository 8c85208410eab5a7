/*
 * Logs a failed subscription to the reverse code state twice: first an error line with the
 * message, then the throwable itself as a warning.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

final class ReverseCodeErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ReverseCodeErrorLogger INSTANCE = new ReverseCodeErrorLogger();

    ReverseCodeErrorLogger() {
    }

    @Override
    public final void accept(Throwable t) {
        Logger.error("Failed to subscribe reverse code state :: ".concat(String.valueOf(t)));
        Logger.warn(t);
    }
}
