package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class LazyStringPrefGetter<R> extends Lambda<String> implements Function0<String> {
    final SharedPreferences prefs;
    final String key;
    final Function0<String> defaultProvider;

    LazyStringPrefGetter(SharedPreferences pref, String key, Function0<String> defValue) {
        super(0);
        prefs = pref;
        this.key = key;
        defaultProvider = defValue;
    }

    @NotNull
    private String getValue() {
        String result;
        if (this.prefs.contains(this.key)) {
            result = prefs.getString(this.key, null);
            if (result == null) {
                result = this.defaultProvider.invoke();
            }
        } else {
            result = this.defaultProvider.invoke();
            prefs.edit().putString(this.key, result).apply();
        }
        return result;
    }

    @Override
    public final String invoke() {
        String result;
        // A missing key gets the default computed once and persisted, so later reads return the
        // same string. A stored null gets a fresh default that is not saved.
        if (this.prefs.contains(this.key)) {
            result = prefs.getString(this.key, null);
            if (result == null) {
                result = this.defaultProvider.invoke();
            }
        } else {
            result = this.defaultProvider.invoke();
            prefs.edit().putString(this.key, result).apply();
        }
        return result;
    }
}
