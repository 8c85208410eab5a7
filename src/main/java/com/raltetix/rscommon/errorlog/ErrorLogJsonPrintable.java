package com.raltetix.rscommon.errorlog;

import java.io.IOException;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for JSON report objects
 */
@Metadata(k = 1, mv = {1, 1, 10}, bv = {1, 0, 2}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H\u0016J\u001a\u0010\u0005\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\u0003H\u0016J\b\u0010\b\u001a\u00020\u0003H&\u00a8\u0006\t", d2 = {"Lcom/raltetix/rscommon/errorlog/ELJSONPrintable;", "", "escape", "", "str", "jsonPair", "key", "value", "jsonString", "commons-android_release"})
public abstract interface ErrorLogJsonPrintable {
    @NotNull
    public abstract String escapeJson(@NotNull String str) throws IOException;

    @NotNull
    public abstract String formatField(@NotNull String key, @Nullable String value) throws IOException;

    @NotNull
    public abstract String toJson() throws IOException;
}
