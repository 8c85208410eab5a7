/*
 * Shared stateless consumer that logs a stream error through the app logger; the list dialog uses
 * it when a cancel or failure reaches its error path.
 */
package com.raltetix.rs.viewmodel.dialog;

import com.raltetix.util.logging.Logger;

final class ErrorLogConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    ErrorLogConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
        Logger.error("Error :: " + it);
    }
}
