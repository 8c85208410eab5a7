package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * Default comes from a provider and is stored on first read.
 */
public final class LazyStringPrefDelegate<R> extends PrefDelegate<R, String> {
    public LazyStringPrefDelegate(@NotNull SharedPreferences pref, @NotNull String key, @NotNull Function0<String> defValue) {
        super(new LazyStringPrefGetter<>(pref, key, defValue), new StringPrefSetter<>(pref, key));
    }
}
