/*
 * Holds one log record (time, pid, tag, level and message) and renders it as one text line. set
 * lets a caller refill an existing instance. appendTo writes into a builder that the caller
 * supplies, while toString uses a new one.
 */
package com.raltetix.util.logging;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogEntry {
    /**
     * SimpleDateFormat is not thread-safe, and all entries share this one, so appendTo formats
     * under a lock on it; the pattern leaves out the year.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

    private long time;
    private long pid;
    private String tag;
    private LogLevel level;
    private String message;

    public LogEntry(long time, long pid, String tag, LogLevel level, String message) {
        set(time, pid, tag, level, message);
    }

    public final void set(long time, long pid, String tag, LogLevel level, String message) {
        this.time = time;
        this.pid = pid;
        this.tag = tag;
        this.level = level;
        this.message = message;
    }

    /**
     * time is read as epoch milliseconds. For example, pid 42, tag "Net" and message "hi" give
     * "MM-dd HH:mm:ss.SSS 42 <level name>/Net hi".
     */
    public final StringBuilder appendTo(StringBuilder stringBuilder) {
        synchronized (TIME_FORMAT) {
            final String formattedTime = TIME_FORMAT.format(Long.valueOf(time));
            stringBuilder.append(formattedTime);
        }

        stringBuilder.append(" ");
        stringBuilder.append(pid);
        stringBuilder.append(" ");
        stringBuilder.append(level.getName());
        stringBuilder.append("/");
        stringBuilder.append(tag);
        stringBuilder.append(" ");
        stringBuilder.append(message);

        return stringBuilder;
    }

    @Override
    public final String toString() {
        return appendTo(new StringBuilder()).toString();
    }
}
