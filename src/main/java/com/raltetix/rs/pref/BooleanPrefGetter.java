package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0 lambda. The enabled flag is set true here and never changed, so reads always come from
 * prefs.
 */
final class BooleanPrefGetter<R> extends Lambda<Boolean> implements Function0<Boolean> {
    final SharedPreferences prefs;
    final String key;
    final boolean defValue;
    final boolean enabled;

    BooleanPrefGetter(SharedPreferences pref, String key, boolean defValue) {
        super(0);
        prefs = pref;
        this.key = key;
        this.defValue = defValue;
        enabled = true;
    }

    private boolean getValue() {
        // Returns defValue when the key has never been written.
        return enabled && prefs.getBoolean(key, defValue);
    }

    @Override
    public final Boolean invoke() {
        return enabled && prefs.getBoolean(key, defValue);
    }
}
