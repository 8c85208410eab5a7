package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class CheckUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final StartupDialogAction dialogAction;

   CheckUpdateAction(StartupDialogAction dialogAction) {
      super(0);
      this.dialogAction = dialogAction;
   }

   private void requestUpdateCheck() {
      IntroViewModel.setRefresh(this.dialogAction.viewModel, (kotlin.jvm.functions.Function0)(new CheckUpdateCallback(this)));
      this.dialogAction.viewModel.getProxyErrorEvent().onNext(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invoke() {
      IntroViewModel.setRefresh(this.dialogAction.viewModel, (kotlin.jvm.functions.Function0)(new CheckUpdateCallback(this)));
      this.dialogAction.viewModel.getProxyErrorEvent().onNext(kotlin.Unit.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
