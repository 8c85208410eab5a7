package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskSynchronizer;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class CheckUpdateRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final IntroViewModel viewModel;
   final TaskSynchronizer synchronizer;

   CheckUpdateRunnable(IntroViewModel viewModel, TaskSynchronizer synchronizer) {
      super(0);
      this.viewModel = viewModel;
      this.synchronizer = synchronizer;
   }

   private void enqueueCheckUpdate() {
      IntroViewModel.getTaskSerializer(this.viewModel).execute("checkUpdate", IntroViewModel.getCheckUpdateTask(this.viewModel));
      this.synchronizer.onFinished();
   }

   @Override
   public final Object invoke() {
      IntroViewModel.getTaskSerializer(this.viewModel).execute("checkUpdate", IntroViewModel.getCheckUpdateTask(this.viewModel));
      this.synchronizer.onFinished();
      return kotlin.Unit.INSTANCE;
   }
}
