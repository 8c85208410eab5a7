/*
 * A serializer task that subscribes to the view model's foreground state through
 * ForegroundPredicate and hands its synchronizer, along with itself, to a FilteredTaskConsumer.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilteredTaskLambda extends Lambda implements Function1 {
   final ConnViewModel viewModel;
   final Function1 callback;

   private FilteredTaskLambda(ConnViewModel viewModel, Function1 callback) {
      super(1);
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object synchronizer) {
      return this.invoke((TaskSynchronizer) synchronizer);
   }

   public final Unit invoke(TaskSynchronizer synchronizer) {
      ConnViewModel.getForegroundState(this.viewModel).a(ForegroundPredicate.instance).h().e(new FilteredTaskConsumer(synchronizer, this));
      return Unit.INSTANCE;
   }
}
