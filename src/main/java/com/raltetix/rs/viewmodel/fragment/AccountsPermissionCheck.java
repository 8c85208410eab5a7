package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.util.permission.DangerousPermission;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u000b\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class AccountsPermissionCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final IntroViewModel viewModel;

   AccountsPermissionCheck(IntroViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   private boolean hasAccountsPermission() {
      return IntroViewModel.getUpdateQuery(this.viewModel).hasPermission(DangerousPermission.GET_ACCOUNTS);
   }

   @Override
   public final Object invoke() {
      return Boolean.valueOf(IntroViewModel.getUpdateQuery(this.viewModel).hasPermission(DangerousPermission.GET_ACCOUNTS));
   }
}
