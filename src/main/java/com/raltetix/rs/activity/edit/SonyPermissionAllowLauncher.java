package com.raltetix.rs.activity.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J-\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u001b\b\u0002\u0010\u0007\u001a\u0015\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u0004\u0018\u00010\b\u00a2\u0006\u0002\b\nH\u0007\u00a8\u0006\u000b"},
   d2 = {"Lcom/raltetix/rs/activity/edit/SonyPermissionAllowActivity$Companion;", "", "()V", "startActivity", "", "context", "Landroid/content/Context;", "block", "Lkotlin/Function1;", "Landroid/content/Intent;", "Lkotlin/ExtensionFunctionType;", "app_chinaRelease"}
)
public final class SonyPermissionAllowLauncher {
   private SonyPermissionAllowLauncher() {
   }

   public SonyPermissionAllowLauncher(byte defaultConstructorMarker) {
      this();
   }

   @JvmStatic
   @JvmOverloads
   private static void startActivityWithoutBlock(Context context) {
      startActivity(context, null);
   }

   @JvmStatic
   @JvmOverloads
   public static void startActivity(@NotNull Context context, @Nullable Function1 block) {
      Intent intent = new Intent(context, SonyPermissionAllowActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP; a start from outside an activity also needs FLAG_ACTIVITY_NEW_TASK
      intent.setFlags(67108864);
      if (!(context instanceof Activity)) {
         intent.addFlags(268435456);
      }

      if (block != null) {
         block.invoke(intent);
      }

      context.startActivity(intent);
   }

   @JvmStatic
   @JvmOverloads
   private static void startActivityDefault(@NotNull Context context) {
      startActivity(context, null);
   }
}
