package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.config.Settings2;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

/**
 * Returns Settings2.autoStart as read at call time. The input is never read, so a null tick is
 * harmless.
 */
final class TickMapper implements Function {
   public static final TickMapper INSTANCE;

   @Override
   public final Object apply(Object value) {
      return Settings2.autoStart;
   }

   private static boolean isTick(@NotNull Long it) {
      return Settings2.autoStart;
   }

   TickMapper() {
   }

   static {
      TickMapper instance = new TickMapper();
      INSTANCE = instance;
   }
}
