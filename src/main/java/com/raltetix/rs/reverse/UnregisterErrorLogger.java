/*
 * Logs a failed unregister request, first as an error line with the throwable's text, then the
 * throwable itself as a warning. The error itself still travels down the chain.
 */
package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

final class UnregisterErrorLogger implements Consumer {
	public static final UnregisterErrorLogger INSTANCE = new UnregisterErrorLogger();

	@Override
	public final void accept(Object o) {
		Throwable t = (Throwable)o;
		Logger.error("Failed to query unregister device :: " + t);
		Logger.warn(t);
	}

	private static void logError(Throwable t) {
		Logger.error("Failed to query unregister device :: " + t);
		Logger.warn(t);
	}
}
