package com.raltetix.util.log.printer;

import com.raltetix.util.logging.LogLevel;

/** A printer that can also take the time and thread a line was logged at. */
public interface TimestampedLogPrinter extends LogPrinter {
	void printAt(long time, long thread, String tag, LogLevel level, String message);
}
