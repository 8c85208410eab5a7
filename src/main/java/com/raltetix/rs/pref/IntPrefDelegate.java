package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Reads fall back to 8080 until a value is written under the key.
 */
public final class IntPrefDelegate<R> extends PrefDelegate<R, Integer> {
    public IntPrefDelegate(@NotNull SharedPreferences pref, @NotNull String key) {
        super(new IntPrefGetter<>(pref, key), new IntPrefSetter<>(pref, key));
    }
}
