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
      Disposable timer = io.reactivex.ab.a(0L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
              .d((Function)TickMapper.INSTANCE).a((Predicate)(new ChangedPredicate(this))).e((Consumer)(new TimerTickConsumer(this)));
      ChatViewModel.getDisposables(this.viewModel).a(timer);
      // DisposeTimerConsumer is handed this call's own timer, so each call's chain holds its own
      // handle.
      this.viewModel.getMenuShown().a((Predicate)NegatePredicate.INSTANCE).h().e((Consumer)(new DisposeTimerConsumer(timer)));
   }

   private final void subscribeTimer() {
      Disposable timer = io.reactivex.ab.a(0L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
              .d((Function)TickMapper.INSTANCE).a((Predicate)(new ChangedPredicate(this))).e((Consumer)(new TimerTickConsumer(this)));
      ChatViewModel.getDisposables(this.viewModel).a(timer);
      this.viewModel.getMenuShown().a((Predicate)NegatePredicate.INSTANCE).h().e((Consumer)(new DisposeTimerConsumer(timer)));
   }

   TimerToggleConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
