package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\r\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class SystemErrorTitleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final StartupDialogAction dialogAction;

   SystemErrorTitleProvider(StartupDialogAction dialogAction) {
      super(0);
      this.dialogAction = dialogAction;
   }

   @org.jetbrains.annotations.NotNull
   private CharSequence getErrorTitle() {
      return this.dialogAction.viewModel.getResourceProvider().getText(R.string.system_error);
   }

   @Override
   public final Object invoke() {
      return this.getErrorTitle();
   }
}
