package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\0*\u0006\b\0\u0010\u0001 \u00002\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u00020\u00030\u0002B\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0003\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t", d2 = {"Lcom/raltetix/rs/preference/StringPrefDelegate;", "R", "Lcom/raltetix/rs/preference/PrefDelegate;", "", "pref", "Landroid/content/SharedPreferences;", "key", "defValue", "(Landroid/content/SharedPreferences;Ljava/lang/String;Ljava/lang/String;)V", "app_chinaRelease"})
public final class StringPrefDelegate<R> extends PrefDelegate<R, String> {
   public StringPrefDelegate(@NotNull SharedPreferences pref, @NotNull String key, @NotNull String defValue) {
      super(new StringPrefGetter(pref, key, defValue), new StringPrefSetter<>(pref, key));
      Intrinsics.checkParameterIsNotNull(pref, "pref");
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(defValue, "defValue");
   }
}
