package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Keeps a value only when it differs from what getScreenLocked().getValue() returns when the test runs.
 */
final class ChangedPredicate implements Predicate {

   // Passes only values that differ from the current screen lock state.
   @Override
   public final boolean test(Object value) {
      boolean changed;
      // Intrinsics.areEqual treats two nulls as equal, so a null value against a null lock state
      // is dropped, while null against non-null passes.
      if(!Intrinsics.areEqual(value, observer.viewModel.getScreenLocked().getValue())) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean isChanged(@NotNull Boolean it) {
      boolean changed;
      if(!Intrinsics.areEqual(it, observer.viewModel.getScreenLocked().getValue())) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   ChangedPredicate(TimerToggleConsumer observer) {
      this.observer = observer;
   }

   final TimerToggleConsumer observer;
}
