package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0 lambda with the proxy's default port as the fallback for unset keys.
 */
final class IntPrefGetter<R> extends Lambda<Integer> implements Function0<Integer> {
    final SharedPreferences prefs;
    final String key;
    final int defValue;

    IntPrefGetter(SharedPreferences pref, String key) {
        super(0);
        prefs = pref;
        this.key = key;
        defValue = SettingPreferences.DEFAULT_PROXY_PORT;
    }

    private int readValue() {
        return prefs.getInt(key, defValue);
    }

    @Override
    public final Integer invoke() {
        return prefs.getInt(key, defValue);
    }
}
