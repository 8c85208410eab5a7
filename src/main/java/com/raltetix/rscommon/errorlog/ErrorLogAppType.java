package com.raltetix.rscommon.errorlog;

/** The side of the session the reporting app is on; stored by name. */
public enum ErrorLogAppType {
	Host
}
