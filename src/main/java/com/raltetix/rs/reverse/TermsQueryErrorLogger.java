/*
 * Logs an error line when loading the terms contents fails. It only records the failure and lets
 * the error continue downstream.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

final class TermsQueryErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final TermsQueryErrorLogger INSTANCE = new TermsQueryErrorLogger();

    TermsQueryErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        // String.valueOf gives the throwable's toString, or "null" if it is null.
        Logger.error("Failed to query Terms Contents :: ".concat(String.valueOf(it)));
    }
}
