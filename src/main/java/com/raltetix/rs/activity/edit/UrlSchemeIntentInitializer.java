package com.raltetix.rs.activity.edit;

import android.content.Intent;
import android.net.Uri;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 3,
   d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"},
   d2 = {"<anonymous>", "", "Landroid/content/Intent;", "invoke"}
)
final class UrlSchemeIntentInitializer extends Lambda implements Function1 {
   final UrlSchemeActivity $activity;

   // Passes the URL's access code on as the connection code, unless it is blank
   @Override
   public final Object invoke(Object argument) {
      Intent intent = (Intent)argument;
      String accessCode = null;
      Intent launchIntent = this.$activity.getIntent();
      if (launchIntent != null) {
         Uri data = launchIntent.getData();
         if (data != null) {
            accessCode = data.getQueryParameter("accesscode");
         }
      }

      if (accessCode != null && !StringsKt.isBlank((CharSequence)accessCode)) {
         intent.putExtra("conncode", accessCode);
      }

      return Unit.INSTANCE;
   }

   private final void addConnectionCode(@NotNull Intent intent) {
      Intent launchIntent = this.$activity.getIntent();
      String accessCode = null;
      if (launchIntent != null) {
         Uri data = launchIntent.getData();
         if (data != null) {
            accessCode = data.getQueryParameter("accesscode");
         }
      }

      if (accessCode != null && !StringsKt.isBlank((CharSequence)accessCode)) {
         intent.putExtra("conncode", accessCode);
      }

   }

   UrlSchemeIntentInitializer(UrlSchemeActivity activity) {
      super(1);
      this.$activity = activity;
   }
}
