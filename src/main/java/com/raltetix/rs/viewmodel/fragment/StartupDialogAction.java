package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.TaskSynchronizer;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class StartupDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final IntroViewModel viewModel;
   final TaskSynchronizer synchronizer;

   StartupDialogAction(IntroViewModel viewModel, TaskSynchronizer synchronizer) {
      super(0);
      this.viewModel = viewModel;
      this.synchronizer = synchronizer;
   }

   @Override
   public final Object invoke() {
      SettingPreferences settings = SettingPreferences.INSTANCE;
      boolean proxyEnabled = SettingPreferences.getProxyConfigEnabled();
      // With a proxy configured the proxy-setting dialog is shown, otherwise a system error dialog
      if(proxyEnabled) {
         this.viewModel.showDialog(new MessageDialog((kotlin.jvm.functions.Function0)(new ProxySettingTitleProvider2(this)), (kotlin.jvm.functions.Function0)(new ProxySettingMessageProvider(this)), new AuthErrorAction((kotlin.jvm.functions.Function0)(new ConfirmButtonTextProvider(this)), (kotlin.jvm.functions.Function0)(new CheckUpdateAction(this))), null, false, 24));
      } else if(!proxyEnabled) {
         this.viewModel.showDialog(new MessageDialog((kotlin.jvm.functions.Function0)(new SystemErrorTitleProvider(this)), (kotlin.jvm.functions.Function0)(new ErrorMessageProvider(this)), new AuthErrorAction((kotlin.jvm.functions.Function0)(new ConfirmButtonLabelProvider(this)), (kotlin.jvm.functions.Function0)(new SyncFinishedAdapter(this.synchronizer))), null, false, 24));
      }

      return kotlin.Unit.INSTANCE;
   }

   private void showStartupDialog() {
      SettingPreferences settings = SettingPreferences.INSTANCE;
      boolean proxyEnabled = SettingPreferences.getProxyConfigEnabled();
      if(proxyEnabled) {
         this.viewModel.showDialog(new MessageDialog((kotlin.jvm.functions.Function0)(new ProxySettingTitleProvider2(this)), (kotlin.jvm.functions.Function0)(new ProxySettingMessageProvider(this)), new AuthErrorAction((kotlin.jvm.functions.Function0)(new ConfirmButtonTextProvider(this)), (kotlin.jvm.functions.Function0)(new CheckUpdateAction(this))), null, false, 24));
         return;
      }
      if(!proxyEnabled) {
         this.viewModel.showDialog(new MessageDialog((kotlin.jvm.functions.Function0)(new SystemErrorTitleProvider(this)), (kotlin.jvm.functions.Function0)(new ErrorMessageProvider(this)), new AuthErrorAction((kotlin.jvm.functions.Function0)(new ConfirmButtonLabelProvider(this)), (kotlin.jvm.functions.Function0)(new SyncFinishedAdapter(this.synchronizer))), null, false, 24));
      }
   }
}
