package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.TimeUnit;

/**
 * The incoming value is ignored. Every call builds a fresh timer and adds another entry to the
 * view model's disposables.
 */
final class TimerToggleConsumer implements Consumer {
   final ChatViewModel viewModel;

   // Starts a 200 ms ticker on the main thread, keeps it in the view model's disposables
   // and hands it to a consumer that runs once the menu stream emits false.
   @Override
   public final void accept(Object value) {
      // TickMapper replaces each tick with the current Settings2.autoStart, so ChangedPredicate
      // compares that flag, not the tick count, with the lock state.
      Disposable timer = io.reactivex.Observable.interval(0L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
              .map((Function)TickMapper.INSTANCE).filter((Predicate)(new ChangedPredicate(this))).subscribe((Consumer)(new TimerTickConsumer(this)));
      ChatViewModel.getDisposables(this.viewModel).add(timer);
      // DisposeTimerConsumer is handed this call's own timer, so each call's chain holds its own
      // handle.
      this.viewModel.getMenuShown().filter((Predicate)NegatePredicate.INSTANCE).firstElement().subscribe((Consumer)(new DisposeTimerConsumer(timer)));
   }

   private final void subscribeTimer() {
      Disposable timer = io.reactivex.Observable.interval(0L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
              .map((Function)TickMapper.INSTANCE).filter((Predicate)(new ChangedPredicate(this))).subscribe((Consumer)(new TimerTickConsumer(this)));
      ChatViewModel.getDisposables(this.viewModel).add(timer);
      this.viewModel.getMenuShown().filter((Predicate)NegatePredicate.INSTANCE).firstElement().subscribe((Consumer)(new DisposeTimerConsumer(timer)));
   }

   TimerToggleConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
