package com.raltetix.rscommon.errorlog;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = { 1, 1, 10 }, bv = { 1, 0, 2 }, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006J\u000e\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D¢\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0002@\u0002X\u0083\u000e¢\u0006\u0002\n\0¨\u0006\n" , d2 = { "Lcom/raltetix/rscommon/errorlog/ELDatabase$Companion;", "", "()V", "VERSION", "", "sharedInstance", "Lcom/raltetix/rscommon/errorlog/ELDatabase;", "getInstance", "context", "Landroid/content/Context;", "commons-android_release" })
public final class ErrorLogDatabaseCompanion {
	private ErrorLogDatabaseCompanion() {
	}

	// Lets the database class create the companion.
	public ErrorLogDatabaseCompanion(byte unused) {
		this();
	}

	@NotNull
	public static ErrorLogDatabase getInstance(@NotNull Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		ErrorLogDatabase sharedInstance = ErrorLogDatabase.currentInstance();
		return sharedInstance == null ? new ErrorLogDatabase(context, (byte) 0) : sharedInstance;
	}

	@Nullable
	private static ErrorLogDatabase getSharedInstance() {
		return ErrorLogDatabase.currentInstance();
	}
}
