package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.config.Settings2;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

/**
 * Returns the screen lock state (Settings2.screenLocked) as read at call time. The input is never
 * read, so a null tick is harmless.
 */
final class TickMapper implements Function {
   public static final TickMapper INSTANCE;

   @Override
   public final Object apply(Object value) {
      return Settings2.screenLocked;
   }

   private static boolean isTick(@NotNull Long it) {
      return Settings2.screenLocked;
   }

   TickMapper() {
   }

   static {
      TickMapper instance = new TickMapper();
      INSTANCE = instance;
   }
}
