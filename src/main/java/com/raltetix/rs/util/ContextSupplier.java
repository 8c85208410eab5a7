package com.raltetix.rs.util;

import android.content.Context;

import com.raltetix.rs.app.ContextContainer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
        "Landroid/content/Context;", "kotlin.jvm.PlatformType", "invoke"})
final class ContextSupplier extends Lambda implements Function0 {
   public static final ContextSupplier INSTANCE = new ContextSupplier();

   private static Context resolveContext() {
      ContextContainer container = ContextContainer.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(container, "ContextContainer.getInstance()");
      return container.getContext();
   }

   ContextSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ContextContainer container = ContextContainer.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(container, "ContextContainer.getInstance()");
      return container.getContext();
   }
}
