package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.resources.CustomResources;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u000e\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class AppVersionSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final BaseViewModel viewModel;

   AppVersionSupplier(BaseViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @org.jetbrains.annotations.NotNull
   private static String appName() {
      String name = CustomResources.INSTANCE.getAppName();
      return name == null ? "" : name;
   }

   @Override
   public final Object invoke() {
      String name = CustomResources.INSTANCE.getAppName();
      return name == null ? "" : name;
   }
}
