package com.raltetix.rscommon.errorlog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;


import java.io.File;
import java.io.IOException;
import java.util.UUID;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 10}, bv = {1, 0, 2}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\0 \u001c2\u00020\u0001:\u0002\u001c\u001dB1\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\b\u0010\n\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\fJ\n\u0010\u0014\u001a\u0004\u0018\u00010\tH\u0002J\u000e\u0010\u0015\u001a\u00020\t2\u0006\u0010\u0002\u001a\u00020\u0003J \u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\t2\u0006\u0010\u0019\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\tH\u0002J\b\u0010\u001b\u001a\u00020\u0017H\u0002R\u000e\u0010\r\u001a\u00020\tX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\tX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e", d2 = {"Lcom/raltetix/rscommon/errorlog/RSErrorLog;", "", "context", "Landroid/content/Context;", "product", "Lcom/raltetix/rscommon/errorlog/ELProduct;", "appType", "Lcom/raltetix/rscommon/errorlog/ELAppType;", "version", "", "configProvider", "Lcom/raltetix/rscommon/errorlog/RSErrorLog$IELConfiguration;", "(Landroid/content/Context;Lcom/raltetix/rscommon/errorlog/ELProduct;Lcom/raltetix/rscommon/errorlog/ELAppType;Ljava/lang/String;Lcom/raltetix/rscommon/errorlog/RSErrorLog$IELConfiguration;)V", "KEY_ANDROID_ID", "SHARED_PREF_NAME", "appContext", "clientInfoID", "", "configuration", "currentCorrelationID", "dumpLogcat", "getAndroidID", "report_backing", "", "errorCode", "errorMessage", "reason", "startUploadService", "Companion", "IELConfiguration", "commons-android_release"})
public final class ErrorLogTag {
    @NotNull
    private static String TAG = "RSErrorLog";
    @Nullable
    private static volatile ErrorLogTag instance;
    public static final ErrorLogTagHolder Companion = new ErrorLogTagHolder((byte) 0);
    private final String SHARED_PREF_NAME = "rserrorlog";
    private final String KEY_ANDROID_ID = "pref_android_id";
    private Context appContext;
    private long clientInfoID = -1;
    private ErrorLogConfiguration configuration;
    private String currentCorrelationID;

    /**
     * Returns the ID stored in SharedPreferences. Otherwise `"android_id"` is used,
     * or a random UUID if that value is rejected, and the result is stored.
     * Returns the value found so far if anything fails.
     */
    @NotNull
    private final String getAndroidID(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String str = "";
        String result = str;
        try {
            SharedPreferences shared = context.getSharedPreferences(SHARED_PREF_NAME, 0);
            if (shared.contains(KEY_ANDROID_ID)) {
                String stored = shared.getString(KEY_ANDROID_ID, str);
                Intrinsics.checkExpressionValueIsNotNull((Object) stored, "shared.getString(KEY_ANDROID_ID, \"\")");
                result = stored;
                Log.d(TAG, "android_id from stored set: " + result);
            } else {
                result = Settings.Secure.getString(context.getContentResolver(), "android_id");
                boolean invalidAndroidId = TextUtils.isEmpty(result);

                if (invalidAndroidId) {
                    result = UUID.randomUUID().toString();
                    Intrinsics.checkExpressionValueIsNotNull((Object) result, "UUID.randomUUID().toString()");
                    Log.d(TAG, "Generate random UUID as android_id: " + result);
                } else {
                    Log.d(TAG, "android_id: " + result);
                }

                SharedPreferences.Editor editor = shared.edit();
                editor.putString(KEY_ANDROID_ID, result);
                editor.commit();
            }
        } catch (Exception e) {
            Log.w(TAG, "Failed to generate android_id");
        }
        return result;
    }

    private ErrorLogTag(Context context, ErrorLogProduct product, ErrorLogAppType appType, String version, ErrorLogConfiguration configuration) {
        this.currentCorrelationID = "";
        this.appContext = context;
        this.configuration = configuration;
        String androidId = getAndroidID(this.appContext);

        ErrorLogDatabaseCompanion companion = ErrorLogDatabase.Companion;
        Context context2 = this.appContext;
        ErrorLogDatabase it = ErrorLogDatabaseCompanion.getInstance(context2);
        Intrinsics.checkParameterIsNotNull(product, "product");
        Intrinsics.checkParameterIsNotNull(appType, "appType");
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(androidId, "androidId");
        SQLiteStatement compileStatement = it.getWritableDatabase().compileStatement("DELETE FROM ErrorLog WHERE uploadYN='Y'");
        int deletedItem = compileStatement.executeUpdateDelete();
        compileStatement.close();
        SQLiteStatement compileStatement2 = it.getWritableDatabase().compileStatement("DELETE FROM ClientInfo WHERE info_id NOT IN  (SELECT client_id FROM ErrorLog GROUP BY client_id)");
        int deletedInfo = compileStatement2.executeUpdateDelete();
        compileStatement2.close();
        Log.i(TAG, "Delete ClientInfo: " + deletedInfo + " items, ErrorItem: " + deletedItem + " row(s)");
        ErrorLogClientInfo info = new ErrorLogClientInfo(product, appType, version, androidId);
        SQLiteStatement statement = it.getWritableDatabase().compileStatement("INSERT INTO ClientInfo( client_type, product_name, product_type, app_type, app_version, os_code, os_version, os_name, engine_code, engine_version, device_model, android_id) VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        statement.bindString(1, info.getClientType());
        statement.bindString(2, info.getProductName());
        statement.bindString(3, info.getProductType());
        statement.bindString(4, info.getAppType());
        statement.bindString(5, info.getAppVersion());
        statement.bindString(6, info.getOsCode());
        statement.bindString(7, info.getOsVersion());
        statement.bindString(8, info.getOsName());
        statement.bindString(9, info.getEngineCode());
        statement.bindString(10, info.getEngineVersion());
        statement.bindString(11, info.getDeviceModel());
        statement.bindString(12, info.getAndroidId());
        long clientInfoId = statement.executeInsert();
        statement.close();
        Log.i(TAG, "ClientInfo inserted in db: " + clientInfoId);
        this.clientInfoID = clientInfoId;
        this.currentCorrelationID = "";
        instance = this;
        Log.i(TAG, "ErrorLog initialized. android_id=" + androidId);

        startUploadService();
    }

    public ErrorLogTag(@NotNull Context context, @NotNull ErrorLogProduct product, @NotNull ErrorLogAppType appType, @NotNull String version, @Nullable ErrorLogConfiguration configuration, byte marker) {
        this(context, product, appType, version, configuration);
    }

    @NotNull
    public static final String getTAG() {
        return TAG;
    }

    public static final void setInstance(@Nullable ErrorLogTag instance) {
        ErrorLogTag.instance = instance;
    }

    public static final void setCurrentCorrelationID(ErrorLogTag errorLog, @NotNull String correlationID) {
        errorLog.currentCorrelationID = correlationID;
    }

    @Nullable
    public static final ErrorLogTag getInstance() {
        return instance;
    }

    @NotNull
    private static String getCurrentCorrelationID(ErrorLogTag errorLog) {
        return errorLog.currentCorrelationID;
    }

    private final void startUploadService() {
        String className;
        ErrorLogConfiguration nn = this.configuration;
        if (nn == null) {
            return;
        }

        try {
            className = nn.getUploadServiceImplClassName();
            Log.i(TAG, "IntentService class name for uploading: " + className);

            Class<?> imple = Class.forName(className);
            Intent intent = new Intent(this.appContext, imple);
            intent.putExtra(ELUploadService.getExtraApiUrl(), nn.getAPIURL());
            intent.putExtra(ELUploadService.getExtraServiceClassName(), className);
            Context context = this.appContext;
            if (context != null) {
                context.startService(intent);
            }
        } catch (ClassNotFoundException | IllegalStateException e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }
    }

    private final String dumpLogcat() throws IOException {
        StringBuilder sb = new StringBuilder();
        Context context = this.appContext;
        File it = context != null ? context.getFilesDir() : null;
        String absolutePath = it != null ? it.getAbsolutePath() : null;

        sb.append(absolutePath).append("/logs/").append(System.currentTimeMillis()).append(".log");

        File startFile = new File(sb.toString());
        File logDir = startFile.getParentFile();

        if (logDir.exists()) {
            if (!logDir.canWrite()) {
                Intrinsics.checkExpressionValueIsNotNull((Object) logDir, "logDir");
                Log.i(TAG, "No write permission on " + logDir.getAbsolutePath());
                return null;
            }
        } else if (!logDir.mkdirs()) {
            Intrinsics.checkExpressionValueIsNotNull((Object) logDir, "logDir");
            Log.i(TAG, "mkdir failed on " + logDir.getAbsolutePath());
            return null;
        }

        String[] command = new String[]{"logcat", "-v", "threadtime", "--pid=" + android.os.Process.myPid(), "-d", "-f", startFile.getAbsolutePath()};

        try {
            Process process = Runtime.getRuntime().exec(command);
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            // No logcat here: the report goes without its dump.
            Log.w(TAG, "logcat dump failed: " + e);
            return null;
        }

        Log.i(TAG, "Dump current logs to " + startFile.getAbsolutePath());

        return startFile.getAbsolutePath();
    }

    private final void reportBacking(String errorCode, String errorMessage, String reason) throws IOException {
        ErrorLogInfo content = new ErrorLogInfo(errorCode, errorMessage);
        content.setTimestamp(System.currentTimeMillis());
        content.setCorrelationId(this.currentCorrelationID);
        content.setErrorDetail(reason);
        String dumpLogcat = dumpLogcat();
        if (dumpLogcat == null) {
            dumpLogcat = "";
        }
        content.setFilePath(dumpLogcat);

        // Put in DB
        ErrorLogDatabaseCompanion companion = ErrorLogDatabase.Companion;
        ErrorLogDatabase database = ErrorLogDatabase.currentInstance();
        if (database != null) {
            long clientId = this.clientInfoID;
            Intrinsics.checkParameterIsNotNull(content, "info");
            SQLiteStatement statement = database.getWritableDatabase().compileStatement("INSERT INTO ErrorLog( client_id, error_code, error_message, timestamp, correlation_id, error_detail, file_path) VALUES(?, ?, ?, ?, ?, ?, ?)");
            statement.bindLong(1, clientId);
            statement.bindString(2, content.getErrorCode());
            statement.bindString(3, content.getErrorMessage());
            statement.bindLong(4, content.getTimestamp());
            statement.bindString(5, content.getCorrelationId());
            statement.bindString(6, content.getErrorDetail());
            statement.bindString(7, content.getFilePath());
            long itemId = statement.executeInsert();
            statement.close();
            Log.i(TAG, "ErrorItem inserted: " + itemId);
        }

        startUploadService();
    }

    public static final void reportBackingFor(ErrorLogTag errorLog, @NotNull String errorCode, @NotNull String errorMessage, @NotNull String reason) throws IOException {
        errorLog.reportBacking(errorCode, errorMessage, reason);
    }

    /**
     * Stores an error report with a logcat dump of this process and starts
     * the upload service, if an instance has been created.
     */
    @JvmStatic
    private static void report_backing(@NotNull String errorCode, @NotNull String errorMessage, @NotNull String reason) throws IOException {
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        ErrorLogTag it = instance;
        if (it != null) {
            reportBackingFor(it, errorCode, errorMessage, reason);
        }
    }

    @JvmStatic
    private static void setCorrelationID(@NotNull String corID) {
        Intrinsics.checkParameterIsNotNull(corID, "corID");
        ErrorLogTag it = instance;
        if (it != null) {
            it.currentCorrelationID = corID;
        }
    }

    @JvmStatic
    @NotNull
    private static ErrorLogTag initialize(@NotNull Context context, @NotNull ErrorLogProduct product, @NotNull ErrorLogAppType appType, @NotNull String version, @Nullable ErrorLogConfiguration configuration) {
        return ErrorLogTagHolder.create(context, product, appType, version, configuration);
    }
}
