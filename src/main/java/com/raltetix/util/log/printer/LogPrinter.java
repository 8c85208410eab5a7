package com.raltetix.util.log.printer;

import com.raltetix.util.logging.LogLevel;

/** A sink for log lines; printers with the same name are the same printer. */
public interface LogPrinter {
	String getName();

	void setLogLevel(LogLevel level);

	void println(String tag, LogLevel level, String message);
}
