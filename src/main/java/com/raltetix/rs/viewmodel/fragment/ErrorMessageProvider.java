package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u000e\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class ErrorMessageProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final StartupDialogAction dialogAction;

   ErrorMessageProvider(StartupDialogAction dialogAction) {
      super(0);
      this.dialogAction = dialogAction;
   }

   @org.jetbrains.annotations.NotNull
   private String getErrorMessage() {
      return this.dialogAction.viewModel.getResourceProvider().getErrorMessage(63004);
   }

   @Override
   public final Object invoke() {
      return this.getErrorMessage();
   }
}
