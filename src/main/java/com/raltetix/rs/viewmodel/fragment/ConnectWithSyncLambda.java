/*
 * A serializer task that connects the view model with the saved code, passing along its
 * TaskSynchronizer. It reads the saved code when it runs, not when it is queued.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectWithSyncLambda extends Lambda implements Function1 {
   final ConnectFlowConsumer outer;

   public ConnectWithSyncLambda(ConnectFlowConsumer outer) {
      super(1);
      this.outer = outer;
   }

   @Override
   public final Object invoke(Object o) {
      TaskSynchronizer synchronizer = (TaskSynchronizer) o;
      ConnViewModel model = this.outer.viewModel;
      String savedCode = ConnViewModel.getSavedCode(this.outer.viewModel);
      // If the saved code has been cleared since the task was queued, this throws a
      // NullPointerException.
      if(savedCode == null) {
         Intrinsics.throwNpe();
      }

      ConnViewModel.connectWithSavedCode(model, savedCode, synchronizer);
      return Unit.INSTANCE;
   }
}
