package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Shared by string delegates. A null value passed to putString removes the key.
 */
final class StringPrefSetter<R> extends Lambda<Unit> implements Function1<String, Unit> {
    final SharedPreferences prefs;
    final String key;

    StringPrefSetter(SharedPreferences pref, String key) {
        super(1);
        prefs = pref;
        this.key = key;
    }

    private void writeValue(@NotNull String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public final Unit invoke(String value) {
        String value1 = value;
        // apply queues the disk write, but the in-memory value changes immediately.
        prefs.edit().putString(key, value1).apply();
        return Unit.INSTANCE;
    }
}
