package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Stops the lock-state timer once the menu is hidden. */
final class DisposeTimerConsumer implements Consumer {
   final Disposable timer;

   DisposeTimerConsumer(Disposable timer) {
      this.timer = timer;
   }

   @Override
   public final void accept(Object hidden) {
      this.timer.dispose();
   }
}
