package com.raltetix.rs.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * 로거.
 */
public final class RemoteCallLog {

    /**
     * Global switch. When false, log returns before building any message, so nothing at all is
     * written.
     */
    private static boolean enabled = true;

    public static final String TAG = "RemoteCall";

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;

    /**
     * Throws so the class cannot be instantiated, not even through reflection.
     */
    private RemoteCallLog() {
        throw new RuntimeException();
    }

    public static void setEnabled(final boolean e) {
        enabled = e;
    }

    private static void verbose(String tag, Exception e) {
        String s = stackTraceOf(e);
        log(LEVEL_VERBOSE, tag, s);
    }

    private static void debug(String tag, Exception e) {
        String s = stackTraceOf(e);
        log(LEVEL_DEBUG, tag, s);
    }

    private static void info(String tag, Exception e) {
        String s = stackTraceOf(e);
        log(LEVEL_INFO, tag, s);
    }

    private static void warn(String tag, Exception e) {
        String s = stackTraceOf(e);
        log(LEVEL_WARN, tag, s);
    }

    public static void error(String tag, Exception e) {
        String s = stackTraceOf(e);
        log(LEVEL_ERROR, tag, s);
    }

    private static void verbose(String tag, int i) {
        log(LEVEL_VERBOSE, tag, String.valueOf(i));
    }

    private static void debug(String tag, int i) {
        log(LEVEL_DEBUG, tag, String.valueOf(i));
    }

    public static void info(String tag, int i) {
        log(LEVEL_INFO, tag, String.valueOf(i));
    }

    private static void warn(String tag, int i) {
        log(LEVEL_WARN, tag, String.valueOf(i));
    }

    private static void error(String tag, int i) {
        log(LEVEL_ERROR, tag, String.valueOf(i));
    }

    public static void verbose(String tag, String s) {
        log(LEVEL_VERBOSE, tag, s);
    }

    public static void debug(String tag, String s) {
        log(LEVEL_DEBUG, tag, s);
    }

    public static void info(String tag, String s) {
        log(LEVEL_INFO, tag, s);
    }

    public static void warn(String tag, String s) {
        log(LEVEL_WARN, tag, s);
    }

    public static void error(String tag, String s) {
        log(LEVEL_ERROR, tag, s);
    }

    private static void logParams(int priority, String tag, Object[] params) {
        if(params == null) return;
        int i = 0;

        // Each element is written as its own line, for example "params[0] : value", at the given
        // priority.
        for (int size = params.length; i < size; i++) {
            String fmt = "params["+i+"] : " + params[i];
            log(priority, tag, fmt);
        }
    }

    private static void logParams(String tag, Object[] params) {
        if(params == null) return;
        int i = 0;

        for (int size = params.length; i < size; i++) {
            String fmt = "params["+i+"] : " + params[i];
            log(LEVEL_DEBUG, tag, fmt);
        }
    }

    private static void log(int priority, final String msg, String details) {
        // All public and private entry points end up here, so this single check silences every
        // level.
        if(!enabled) return;

        StringBuffer buffer = new StringBuffer();
        // Frame 0 is this method and frame 1 is the wrapper that called it, so frame 2 is the
        // caller's line. Every wrapper must call log directly; one more layer would report the
        // wrong line.
        StackTraceElement element = (new Throwable()).getStackTrace()[2];
        buffer.append("(").append(msg).append(", ").append(element.getLineNumber()).append(") ");
        buffer.append(details);

        // A priority outside 0 to 4 matches no case and is dropped without output.
        switch (priority) {
            case LEVEL_VERBOSE:
                Log.v(TAG, buffer.toString());
                break;
            case LEVEL_DEBUG:
                Log.d(TAG, buffer.toString());
                break;
            case LEVEL_INFO:
                Log.i(TAG, buffer.toString());
                break;
            case LEVEL_WARN:
                Log.w(TAG, buffer.toString());
                break;
            case LEVEL_ERROR:
                Log.e(TAG, buffer.toString());
                break;
        }

    }

    /**
     * Returns the stack trace of the specified variable e.
     */
    private static String stackTraceOf(Exception e) {
        ByteArrayOutputStream baos = null;
        PrintStream ps = null;
        String s = null;

        // If printing fails, s stays null and the caller logs the text "null".
        try {
            baos = new ByteArrayOutputStream();
            baos.reset();
            ps = new PrintStream(baos);

            e.printStackTrace(ps);
            ps.flush();
            s = baos.toString();

        } catch(final Exception ex) {
            Log.e(TAG, Log.getStackTraceString(ex));
        } finally {
            try {
                if(baos != null)  baos.close();
            } catch(final IOException ie) {
                Log.e(TAG, Log.getStackTraceString(ie));
            }

            if(ps != null) ps.close();
        }

        return s;
    }
}
