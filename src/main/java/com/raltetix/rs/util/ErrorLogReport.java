package com.raltetix.rs.util;

import android.content.Context;

import com.raltetix.rscommon.errorlog.ErrorLogAppType;
import com.raltetix.rscommon.errorlog.ErrorLogProduct;
import com.raltetix.rscommon.errorlog.ErrorLogTag;
import com.raltetix.rscommon.errorlog.ErrorLogTagHolder;

import java.io.IOException;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002\u0012\u0013B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ(\u0010\r\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u000f2\b\b\u0002\u0010\u0003\u001a\u00020\u0004R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0014", d2 = {"Lcom/raltetix/rs/util/ErrorLogReport;", "", "()V", "reportOption", "", "getReportOption", "()Z", "setReportOption", "(Z)V", "init", "", "context", "Landroid/content/Context;", "optionalReport", "errorCode", "", "errorMessage", "reason", "DetailError", "ILEConfiguration", "app_chinaRelease"})
public final class ErrorLogReport {
    public static final ErrorLogReport INSTANCE = new ErrorLogReport();
    private static boolean reportOption = true;

    private ErrorLogReport() {
    }

    public static void setReportOption(boolean reportOption) {
        ErrorLogReport.reportOption = reportOption;
    }

    public static boolean getReportOption() {
        return ErrorLogReport.reportOption;
    }

    public static void init(@org.jetbrains.annotations.NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        ErrorLogTagHolder holder = ErrorLogTag.Companion;
        ErrorLogTagHolder.init(context, new ErrorLogProduct("RemoteCall_MP", "china"), ErrorLogAppType.Host, "6.0.23.1 (Build 330)", new ILEConfiguration());
    }

    public static void optionalReport(String errorCode, String errorMessage, String reason) {
        ErrorLogReport.reportDetailError(errorCode, errorMessage, reason);
    }

    public static void reportDetailError(@org.jetbrains.annotations.NotNull
    String errorCode, @org.jetbrains.annotations.NotNull
    String errorMessage, @org.jetbrains.annotations.NotNull
    String reason) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(reason, "reason");
        ErrorLogTag errorLog = ErrorLogTag.getInstance();
        // Stored (and uploaded) only while the server's LogCollect option is on.
        if (reportOption && errorLog != null) {
            try {
                ErrorLogTag.reportBackingFor(errorLog, errorCode, errorMessage, reason);
            } catch (IOException e) {
                RemoteCallLog.error("ErrorLogReport", e);
            }
        }
    }
}
