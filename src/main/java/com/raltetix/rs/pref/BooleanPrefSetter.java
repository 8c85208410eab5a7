package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 1 lambda that writes the flag under its key.
 */
final class BooleanPrefSetter<R> extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final SharedPreferences prefs;
    final String key;

    BooleanPrefSetter(SharedPreferences pref, String key) {
        super(1);
        prefs = pref;
        this.key = key;
    }

    private void writeValue(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public final Unit invoke(Boolean value) {
        Boolean value1 = value;
        // apply updates memory at once and writes to disk asynchronously. A null Boolean fails
        // when unboxed.
        prefs.edit().putBoolean(key, value1).apply();
        return Unit.INSTANCE;
    }
}
