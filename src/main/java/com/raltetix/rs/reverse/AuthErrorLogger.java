/*
 * Logs a failed auth-server connection: an RxJava consumer that casts its value to a Throwable and
 * reports it twice, once as an error line with its text and once as a warning.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

final class AuthErrorLogger implements Consumer {
    public static final AuthErrorLogger INSTANCE = new AuthErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable it = (Throwable) value;
        Logger.error("Failed to connect auth server :: " + it);
        Logger.warn(it);
    }

    private static void logConnectFailure(Throwable it) {
        Logger.error("Failed to connect auth server :: " + it);
        Logger.warn(it);
    }
}
