package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0 lambda with a fixed fallback of 8080 for unset keys.
 */
final class IntPrefGetter<R> extends Lambda<Integer> implements Function0<Integer> {
    final SharedPreferences prefs;
    final String key;
    final int defValue;

    IntPrefGetter(SharedPreferences pref, String key) {
        super(0);
        prefs = pref;
        this.key = key;
        defValue = 8080;
    }

    private int readValue() {
        return prefs.getInt(key, defValue);
    }

    @Override
    public final Integer invoke() {
        return prefs.getInt(key, defValue);
    }
}
