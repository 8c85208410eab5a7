package com.raltetix.rscommon.errorlog;

import android.content.Context;

/** Creates the error log ({@link ErrorLogTag}) once. */
public final class ErrorLogTagHolder {
	ErrorLogTagHolder(byte marker) {}

	/** The error log, created on the first call. */
	public static ErrorLogTag init(Context context, ErrorLogProduct product, ErrorLogAppType appType, String version, ErrorLogConfiguration configuration) {
		ErrorLogTag instance = ErrorLogTag.getInstance();
		return instance != null ? instance : create(context, product, appType, version, configuration);
	}

	public static ErrorLogTag create(Context context, ErrorLogProduct product, ErrorLogAppType appType, String version, ErrorLogConfiguration configuration) {
		return new ErrorLogTag(context, product, appType, version, configuration, (byte) 0);
	}
}
