package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/** Writes the lock state that the timer read into screenLocked. */
final class TimerTickConsumer implements Consumer {
   final TimerToggleConsumer observer;

   TimerTickConsumer(TimerToggleConsumer observer) {
      this.observer = observer;
   }

   @Override
   public final void accept(Object locked) {
      this.observer.viewModel.getScreenLocked().onNext(locked);
   }
}
