package com.raltetix.rscommon.errorlog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = { 1, 1, 10 }, bv = { 1, 0, 2 }, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\0 !2\u00020\u0001:\u0001!B\u000f\b\u0012\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bJ\u0012\u0010\f\u001a\u00020\u00062\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\"\u0010\u000f\u001a\u00020\u00062\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0011H\u0016J\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014J&\u0010\u0016\u001a\u00020\b2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001cJ\u000e\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\b¨\u0006\"", d2 = { "Lcom/raltetix/rscommon/errorlog/ELDatabase;", "Landroid/database/sqlite/SQLiteOpenHelper;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "cleanUploadedItems", "", "insertError", "", "clientInfoID", "info", "Lcom/raltetix/rscommon/errorlog/ELErrorInfo;", "onCreate", "db", "Landroid/database/sqlite/SQLiteDatabase;", "onUpgrade", "oldVersion", "", "newVersion", "queryItems", "", "Lcom/raltetix/rscommon/errorlog/ELErrorItem;", "registerClientInfo", "product", "Lcom/raltetix/rscommon/errorlog/ELProduct;", "appType", "Lcom/raltetix/rscommon/errorlog/ELAppType;", "version", "", "androidId", "updateUploadState", "", "itemId", "Companion", "commons-android_release" })
public final class ErrorLogDatabase extends SQLiteOpenHelper {
	private static volatile ErrorLogDatabase instance;
	public static final ErrorLogDatabaseCompanion Companion;
	private static int dbVersion = 2;

	// Lets the companion reach the private constructor.
	public ErrorLogDatabase(@NotNull Context context, byte unused) {
		this(context);
	}

	private static void setInstance(@Nullable ErrorLogDatabase database) {
		instance = database;
	}

	@Nullable
	public static final ErrorLogDatabase currentInstance() {
		return instance;
	}

	private ErrorLogDatabase(Context context) {
		super(context, "RSErrorLog.db", null, dbVersion);
		instance = this;
		Log.i(ErrorLogTag.getTAG(), "Database initialized. ver=" + dbVersion);
	}

	@Override
	public final void onCreate(@Nullable SQLiteDatabase db) {
		if (db == null) {
			Intrinsics.throwNpe();
		}
		db.execSQL("CREATE TABLE IF NOT EXISTS ClientInfo(  info_id INTEGER PRIMARY KEY AUTOINCREMENT,  client_type TEXT,  product_name TEXT,  product_type TEXT,  app_type TEXT,  app_version TEXT,  os_code TEXT,  os_version TEXT,  os_name TEXT,  engine_code TEXT,  engine_version TEXT,  device_model TEXT,  android_id TEXT)");
		Log.d(ErrorLogTag.getTAG(),
				"Create table: " + "CREATE TABLE IF NOT EXISTS ClientInfo(  info_id INTEGER PRIMARY KEY AUTOINCREMENT,  client_type TEXT,  product_name TEXT,  product_type TEXT,  app_type TEXT,  app_version TEXT,  os_code TEXT,  os_version TEXT,  os_name TEXT,  engine_code TEXT,  engine_version TEXT,  device_model TEXT,  android_id TEXT)");
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS ErrorLog( log_id INTEGER PRIMARY KEY AUTOINCREMENT, client_id INTEGER NOT NULL, error_code TEXT, error_message TEXT, timestamp INTEGER, correlation_id TEXT, error_detail TEXT, file_path TEXT, uploadYN TEXT DEFAULT 'N')");
		Log.d(ErrorLogTag.getTAG(),
				"Create table: " + "CREATE TABLE IF NOT EXISTS ErrorLog( log_id INTEGER PRIMARY KEY AUTOINCREMENT, client_id INTEGER NOT NULL, error_code TEXT, error_message TEXT, timestamp INTEGER, correlation_id TEXT, error_detail TEXT, file_path TEXT, uploadYN TEXT DEFAULT 'N')");
	}

	@Override
	public final void onUpgrade(@Nullable SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion == 2 && oldVersion == 1) {
			if (db == null) {
				Intrinsics.throwNpe();
			}
			db.execSQL("ALTER TABLE ClientInfo ADD COLUMN android_id TEXT");
			Log.d(ErrorLogTag.getTAG(), "Database updated v1 -> v2");
		}

	}

	private final long insertClientInfo(@NotNull ErrorLogProduct product, @NotNull ErrorLogAppType appType,
			@NotNull String version, @NotNull String androidId) {
		Intrinsics.checkParameterIsNotNull(product, "product");
		Intrinsics.checkParameterIsNotNull(appType, "appType");
		Intrinsics.checkParameterIsNotNull(version, "version");
		Intrinsics.checkParameterIsNotNull(androidId, "androidId");
		cleanUploadedItems();
		ErrorLogClientInfo clientInfo = new ErrorLogClientInfo(product, appType, version, androidId);
		SQLiteStatement statement = getWritableDatabase().compileStatement("INSERT INTO ClientInfo(" + " client_type"
				+ ", product_name" + ", product_type" + ", app_type" + ", app_version" + ", os_code" + ", os_version"
				+ ", os_name" + ", engine_code" + ", engine_version" + ", device_model" + ", android_id"
				+ ") VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		statement.bindString(1, clientInfo.getClientType());
		statement.bindString(2, clientInfo.getProductName());
		statement.bindString(3, clientInfo.getProductType());
		statement.bindString(4, clientInfo.getAppType());
		statement.bindString(5, clientInfo.getAppVersion());
		statement.bindString(6, clientInfo.getOsCode());
		statement.bindString(7, clientInfo.getOsVersion());
		statement.bindString(8, clientInfo.getOsName());
		statement.bindString(9, clientInfo.getEngineCode());
		statement.bindString(10, clientInfo.getEngineVersion());
		statement.bindString(11, clientInfo.getDeviceModel());
		statement.bindString(12, clientInfo.getAndroidId());
		long inserted = statement.executeInsert();
		statement.close();
		Log.i(ErrorLogTag.getTAG(), "ClientInfo inserted in db: " + String.valueOf(inserted));
		return inserted;
	}

	private final long insertErrorItem(long clientInfoID, @NotNull ErrorLogInfo info) {
		Intrinsics.checkParameterIsNotNull(info, "info");
		SQLiteStatement statement = getWritableDatabase().compileStatement("INSERT INTO ErrorLog(" + " client_id"
				+ ", error_code" + ", error_message" + ", timestamp" + ", correlation_id" + ", error_detail"
				+ ", file_path" + ") VALUES(?, ?, ?, ?, ?, ?, ?)");
		statement.bindLong(1, clientInfoID);
		statement.bindString(2, info.getErrorCode());
		statement.bindString(3, info.getErrorMessage());
		statement.bindLong(4, info.getTimestamp());
		statement.bindString(5, info.getCorrelationId());
		statement.bindString(6, info.getErrorDetail());
		statement.bindString(7, info.getFilePath());
		long inserted = statement.executeInsert();
		statement.close();
		Log.i(ErrorLogTag.getTAG(), "ErrorItem inserted: " + String.valueOf(inserted));
		return inserted;
	}

	@NotNull
	public final List<ELErrorItem> queryItems() {
		Cursor c = this.getWritableDatabase().rawQuery("SELECT " + " C.client_type"
				+ ", C.product_name" + ", C.product_type" + ", C.app_type" + ", C.app_version" + ", C.os_code"
				+ ", C.os_version" + ", C.os_name" + ", C.engine_code" + ", C.engine_version" + ", C.device_model"
				+ ", C.android_id" + ", E.log_id" + ", E.error_code" + ", E.error_message" + ", E.timestamp"
				+ ", E.correlation_id" + ", E.error_detail" + ", E.file_path" + " FROM ErrorLog E " + " LEFT OUTER JOIN ClientInfo C "
				+ "  ON E.client_id=C.info_id WHERE " + " E.uploadYN<>\'Y\' ORDER BY " + " E.timestamp ASC", (String[]) null);
		Ref.IntRef col = new Ref.IntRef();
		ArrayList<ELErrorItem> items = new ArrayList<>();
		while (c.moveToNext()) {
			try {
				col.element = 0;
				ErrorLogClientInfo clientInfo = new ErrorLogClientInfo();
				String value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setClientType(value);
				clientInfo.setProductName(c.getString(col.element++));
				clientInfo.setProductType(c.getString(col.element++));
				clientInfo.setAppType(c.getString(col.element++));
				clientInfo.setAppVersion(c.getString(col.element++));
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setOsCode(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setOsVersion(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setOsName(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setEngineCode(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setEngineVersion(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setDeviceModel(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				clientInfo.setAndroidId(value);
				ErrorLogInfo errorInfo = new ErrorLogInfo();
				errorInfo.setLogId(c.getLong(col.element++));
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				errorInfo.setErrorCode(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				errorInfo.setErrorMessage(value);
				errorInfo.setTimestamp(c.getLong(col.element++));
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				errorInfo.setCorrelationId(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				errorInfo.setErrorDetail(value);
				value = c.getString(col.element++);
				Intrinsics.checkExpressionValueIsNotNull(value, "c.getString(col++)");
				errorInfo.setFilePath(value);
				items.add(new ELErrorItem(clientInfo, errorInfo));
			} catch (Exception ex) {
				Log.w(ErrorLogTag.getTAG(), Log.getStackTraceString((Throwable) ex));
			}
		}
		c.close();
		return items;
	}

	private final boolean markUploaded(long logID) {
		SQLiteStatement statement = getWritableDatabase().compileStatement("UPDATE ErrorLog SET uploadYN=\'Y\' WHERE log_id=?");
		statement.bindLong(1, logID);
		boolean updated = statement.executeUpdateDelete() > 0;
		statement.close();
		return updated;
	}

	private final void cleanUploadedItems() {
		SQLiteStatement deleteErrors = getWritableDatabase().compileStatement("DELETE FROM ErrorLog WHERE uploadYN=\'Y\'");
		int deletedErrors = deleteErrors.executeUpdateDelete();
		deleteErrors.close();
		SQLiteStatement deleteClients = getWritableDatabase().compileStatement(
				"DELETE FROM ClientInfo WHERE info_id NOT IN " + " (SELECT client_id FROM ErrorLog GROUP BY client_id)");
		int deletedClients = deleteClients.executeUpdateDelete();
		deleteClients.close();
		Log.i(ErrorLogTag.getTAG(), "Delete ClientInfo: " + deletedClients + " items, " + "" + "ErrorItem: " + deletedErrors + " row(s)");
	}

	static {
		Companion = new ErrorLogDatabaseCompanion((byte) 0);
		dbVersion = 2;
	}
}
