package com.raltetix.rs.pref;

import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001\"\u0006\b\0\u0010\u0003 \0H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "R", "invoke"})
final class StringPrefGetter extends Lambda<String> implements Function0<String> {
   final SharedPreferences pref;
   final String key;
   final String defValue;

   private String readString() {
      String string = pref.getString(key, defValue);
      Intrinsics.checkExpressionValueIsNotNull(string, "pref.getString(key, defValue)");
      return string;
   }

   // Reads the stored string, falling back to the default value.
   @Override
   public final String invoke() {
      String string = pref.getString(key, defValue);
      Intrinsics.checkExpressionValueIsNotNull(string, "pref.getString(key, defValue)");
      return string;
   }

   StringPrefGetter(SharedPreferences pref, String key, String defValue) {
      super(0);
      this.pref = pref;
      this.key = key;
      this.defValue = defValue;
   }
}
