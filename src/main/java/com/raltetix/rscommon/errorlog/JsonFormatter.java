/*
 * Builds one JSON "key": "value" text for a report object, escaping only the value through the
 * receiver's own escapeJson; a private helper escapes double quotes.
 */
package com.raltetix.rscommon.errorlog;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 3, mv = {1, 1, 10}, bv = {1, 0, 2})
public final class JsonFormatter {
    @NotNull
    public static String jsonPair(ErrorLogJsonPrintable receiver, @NotNull String key, @Nullable String value) throws IOException {
        Intrinsics.checkParameterIsNotNull(key, "key");
        StringBuilder sb = new StringBuilder();
        sb.append('\"');
        sb.append(key);
        sb.append("\": ");
        sb.append('\"');
        // A null value is written as an empty string, giving "key": "".
        if (value == null) {
            value = "";
        }
        sb.append(receiver.escapeJson(value));
        sb.append('\"');
        return sb.toString();
    }

    @NotNull
    private static String escape(@NotNull String str) throws IOException {
        Intrinsics.checkParameterIsNotNull(str, "str");
        // Each double quote gains a backslash, so say "hi" becomes say \"hi\".
        return kotlin.text.StringsKt.replace(str, "\"", "\\\"", false);
    }
}
