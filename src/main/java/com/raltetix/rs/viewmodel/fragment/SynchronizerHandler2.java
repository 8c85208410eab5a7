package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskSynchronizer;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004",
   d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"}
)
final class SynchronizerHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final IntroViewModel viewModel;

   SynchronizerHandler2(IntroViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   private void complete(@org.jetbrains.annotations.NotNull TaskSynchronizer synchronizer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
      this.viewModel.getCompleteEvent().onComplete();
      synchronizer.onFinished();
   }

   @Override
   public final Object invoke(Object o) {
      TaskSynchronizer synchronizer = (TaskSynchronizer)o;
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
      this.viewModel.getCompleteEvent().onComplete();
      synchronizer.onFinished();
      return kotlin.Unit.INSTANCE;
   }
}
