package com.raltetix.rs.activity;

import android.app.Activity;
import android.content.Intent;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
   k = 2,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0\u001a\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a&\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0017\u0010\u0003\u001a\u0013\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00010\u0004\u00a2\u0006\u0002\b\u0006H\u0086\b\u00a8\u0006\u0007"},
   d2 = {"startActivity", "", "Landroid/app/Activity;", "block", "Lkotlin/Function1;", "Landroid/content/Intent;", "Lkotlin/ExtensionFunctionType;", "app_chinaRelease"}
)
public final class ActivityExtensionsKt {
   private static final void startActivity(@NotNull Activity receiver, @NotNull Function1 block) {
      Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
      Intrinsics.checkParameterIsNotNull(block, "block");
      Intent intent = new Intent();
      block.invoke(intent);
      receiver.startActivity(intent);
   }
}
