package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntPrefSetter<R> extends Lambda<Unit> implements Function1<Integer, Unit> {
    final SharedPreferences prefs;
    final String key;

    IntPrefSetter(SharedPreferences pref, String key) {
        super(1);
        prefs = pref;
        this.key = key;
    }

    private void writeValue(int value) {
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public final Unit invoke(Integer value) {
        // Unboxing here throws NullPointerException if value is null.
        int value1 = value;
        // The write is asynchronous; later reads of the same prefs already see it.
        prefs.edit().putInt(key, value1).apply();
        return Unit.INSTANCE;
    }
}
