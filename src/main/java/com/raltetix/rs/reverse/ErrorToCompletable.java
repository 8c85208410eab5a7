/*
 * Turns an error from the unregister chain into a failed Completable carrying an RCException. Code
 * 63909 is used when a network is active and the error is not already an RCException.
 */
package com.raltetix.rs.reverse;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class ErrorToCompletable implements Function {
	public static final ErrorToCompletable INSTANCE = new ErrorToCompletable();

	@Override
	public final Object apply(Object o) {
		Throwable it = (Throwable)o;
		return Completable.error((Throwable)DeviceRegister.toNetworkError(DeviceRegister.INSTANCE, it, 63909));
	}

	private static Completable toCompletableError(Throwable it) {
		return Completable.error((Throwable)DeviceRegister.toNetworkError(DeviceRegister.INSTANCE, it, 63909));
	}
}
