/*
 * A serializer task that, when it is run with its TaskSynchronizer, connects the view model using
 * the code that was captured from the entry field when the task was queued.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectWithSessionLambda extends Lambda implements Function1 {
   final ConnectFlowConsumer outer;
   final String connectCode;

   public ConnectWithSessionLambda(ConnectFlowConsumer outer, String connectCode) {
      // The 1 is the arity that the Kotlin Lambda base class records for this one-argument
      // function.
      super(1);
      this.outer = outer;
      this.connectCode = connectCode;
   }

   @Override
   public final Object invoke(Object o) {
      TaskSynchronizer synchronizer = (TaskSynchronizer) o;
      ConnViewModel.connectWithCode(this.outer.viewModel, this.connectCode, synchronizer);
      return Unit.INSTANCE;
   }
}
