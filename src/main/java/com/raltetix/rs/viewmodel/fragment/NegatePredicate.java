package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Predicate;
import org.jetbrains.annotations.NotNull;

/**
 * Passes only false values. It holds no state, so one shared instance serves all callers.
 */
final class NegatePredicate implements Predicate {
   public static final NegatePredicate INSTANCE;

   @Override
   public final boolean test(Object value) {
      boolean negated;
      // Non-Boolean input throws ClassCastException and null throws NullPointerException, before
      // any test runs.
      if(!((Boolean)value).booleanValue()) {
         negated = true;
      } else {
         negated = false;
      }

      return negated;
   }

   private static boolean isFalse(@NotNull Boolean it) {
      boolean negated;
      if(!it.booleanValue()) {
         negated = true;
      } else {
         negated = false;
      }

      return negated;
   }

   NegatePredicate() {
   }

   static {
      NegatePredicate instance = new NegatePredicate();
      INSTANCE = instance;
   }
}
