package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectWithSessionLambda extends Lambda implements Function1<TaskSynchronizer, Unit> {
   final ConnectFlowConsumer outer;
   final String connectCode;

   public ConnectWithSessionLambda(ConnectFlowConsumer outer, String connectCode) {
      super(1);
      this.outer = outer;
      this.connectCode = connectCode;
   }

   @Override
   public final Unit invoke(TaskSynchronizer synchronizer) {
      ConnViewModel.connectWithCode(this.outer.viewModel, this.connectCode, synchronizer);
      return Unit.INSTANCE;
   }
}
