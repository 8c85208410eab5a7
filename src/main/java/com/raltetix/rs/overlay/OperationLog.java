package com.raltetix.rs.overlay;

import com.raltetix.rs.util.RemoteCallLog;

/**
 * The session's operation log: each operation the user or the supporter made (consent given,
 * transfer refused, text rejected, screen lock state, session closed ...) with its code, the text
 * that goes with it (a file or package name for the ForPackage form).
 */
public final class OperationLog {
    private static final String TAG = "OperationLog";
    private static final OperationLog INSTANCE = new OperationLog();

    private OperationLog() {
    }

    public static OperationLog getInstance() {
        return INSTANCE;
    }

    public static void logOperation(int code) {
        logOperation(code, "");
    }

    public static void logOperation(int code, String text) {
        RemoteCallLog.info(TAG, "[" + code + "] " + (text == null ? "" : text));
    }

    public static void logOperationForPackage(int code, String text) {
        logOperation(code, "package " + text);
    }
}
