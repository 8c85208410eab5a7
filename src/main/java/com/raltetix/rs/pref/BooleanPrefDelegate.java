package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class BooleanPrefDelegate<R> extends PrefDelegate<R, Boolean> {
    // The extra parameter only selects this overload; its value is ignored.
    public BooleanPrefDelegate(SharedPreferences pref, String key, boolean defValue, byte marker) {
        this(pref, key, defValue);
    }

    /**
     * Getter and setter share the same prefs and key, so writes are visible to later reads.
     */
    public BooleanPrefDelegate(@NotNull SharedPreferences pref, @NotNull String key, boolean defValue) {
        super(new BooleanPrefGetter<>(pref, key, defValue), new BooleanPrefSetter<>(pref, key));
    }
}
