package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/* Stores the string passed to invoke under the given key. */
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001\"\u0006\b\0\u0010\u0002 \u00002\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "R", "value", "", "invoke"})
final class PreferenceSetter extends Lambda implements Function1 {
    final SharedPreferences preferences;
    final String key;

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        Intrinsics.checkParameterIsNotNull(s, "value");
        preferences.edit().putString(key, s).apply();
        return Unit.INSTANCE;
    }

    private void putValue(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        preferences.edit().putString(key, value).apply();
    }

    PreferenceSetter(SharedPreferences preferences, String key) {
        super(1);
        this.preferences = preferences;
        this.key = key;
    }
}
