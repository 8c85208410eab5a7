/*
 * Static logging facade. Each call turns a string, a throwable's stack trace or a formatted string
 * into a message. The message is dropped if its level ranks below the threshold; otherwise it is
 * prefixed with the caller's file and line and handed to the printer with the global tag. One
 * shared StringBuilder backs both the Formatter and the prefix building, so both lock on it and
 * clear it after use. The tag, threshold and printer are static, and only the tag can be changed
 * from outside.
 */
package com.raltetix.util.logging;

import android.util.Log;

import com.raltetix.util.log.printer.LogPrinter;
import com.raltetix.util.log.printer.LogcatPrinter;

import java.util.Formatter;
import java.util.Locale;

public final class Logger {
    private Logger() {}

    private static String tag = "Examplecorp";

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    private static LogLevel level = LogLevel.VERBOSE;

    private static void setLevel(LogLevel level) { Logger.level = level; }

    private static LogPrinter sink = new LogcatPrinter();

    private static void setSink(LogPrinter sink) {
        // A null printer is ignored, so sink keeps a usable value.
        if (sink == null) return;
        Logger.sink = sink;
    }

    private static LogPrinter getSink() {
        return sink;
    }

    /**
     * The Formatter below writes into this same builder, which is why format and log both
     * synchronize on it.
     */
    private static final StringBuilder builder = new StringBuilder();
    private static final Formatter formatter = new Formatter(builder, Locale.getDefault());

    public static void verbose(String msg) { log(LogLevel.VERBOSE, msg); }
    public static void debug(String msg)   { log(LogLevel.DEBUG, msg); }
    public static void info(String msg)    { log(LogLevel.INFO, msg); }
    public static void warn(String msg)    { log(LogLevel.WARN, msg); }
    public static void error(String msg)   { log(LogLevel.ERROR, msg); }
    private static void report(String msg)  { log(LogLevel.REPORT, msg); }
    private static void wtf(String msg)  { log(LogLevel.WTF, msg); }
    //getStackTraceString
    private static void verbose(Throwable throwable) { log(LogLevel.VERBOSE, stackTraceOf(throwable)); }
    private static void debug(Throwable throwable)   { log(LogLevel.DEBUG, stackTraceOf(throwable)); }
    private static void info(Throwable throwable)    { log(LogLevel.INFO, stackTraceOf(throwable)); }
    public static void warn(Throwable throwable)    { log(LogLevel.WARN, stackTraceOf(throwable)); }
    public static void error(Throwable throwable)   { log(LogLevel.ERROR, stackTraceOf(throwable)); }
    private static void report(Throwable throwable)  { log(LogLevel.REPORT, stackTraceOf(throwable)); }
    private static void wtf(Throwable throwable)  { log(LogLevel.WTF, stackTraceOf(throwable)); }

    public static void verbose(String format, Object... arguments) { log(LogLevel.VERBOSE, format(format, arguments)); }
    private static void debug(String format, Object... arguments)   { log(LogLevel.DEBUG, format(format, arguments)); }
    private static void info(String format, Object... arguments)    { log(LogLevel.INFO, format(format, arguments)); }
    public static void warn(String format, Object... arguments)    { log(LogLevel.WARN, format(format, arguments)); }
    public static void error(String format, Object... arguments)   { log(LogLevel.ERROR, format(format, arguments)); }
    private static void report(String format, Object... arguments)  { log(LogLevel.REPORT, format(format, arguments)); }
    private static void wtf(String format, Object... arguments)  { log(LogLevel.WTF, format(format, arguments)); }

    /**
     * The Formatter appends to builder rather than replacing its content. The builder is therefore
     * emptied after each use; otherwise the next message would carry earlier text.
     */
    private static String format(String msgFormat, Object... args) {
        synchronized (builder) {
            String msg = formatter.format(msgFormat, args).toString();
            builder.setLength(0);
            return msg;
        }
    }

    private static void log(LogLevel lvl, String msg) {
        // Levels are compared by enum declaration order: a message is dropped when its level's
        // ordinal is smaller than the threshold's.
        if (lvl.ordinal() < level.ordinal()) return;

        String fileName = "unknown";
        int lineNum = -1;
        StackTraceElement[] elements = new Throwable().getStackTrace();
        // With three frames or fewer the prefix stays "(unknown, -1)". getFileName may return
        // null, which is appended as "null".
        if (elements.length > 2) {
            // 0 is this method. 1 is the public API method such as Logger.info(). 2 is its caller
            final StackTraceElement element = elements[2];
            fileName = element.getFileName();
            lineNum = element.getLineNumber();
        }

        String logMsg;
        synchronized (builder) {
            logMsg = builder.append("(").append(fileName).append(", ").append(lineNum).append(") ").append(msg).toString();
            builder.setLength(0);
        }
        // The printer is called outside the lock, so messages from several threads may reach it in
        // any order.
        sink.println(tag, lvl, logMsg);
    }

    // helpers
    private static String stackTraceOf(Throwable e) { return Log.getStackTraceString(e); }
}
