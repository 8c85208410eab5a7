/*
 * Handles a connect request from the pin-code entry by checking three cases in order: the hidden
 * command, then a saved code when the field is empty, then a fully entered code. If none of them
 * applies, it shows a code-length toast. Each connect is queued on the task serializer under a
 * "connect:" plus code key, with a lambda that receives the TaskSynchronizer.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.reverse.ToastModel;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.text.StringsKt;

final class ConnectFlowConsumer implements Consumer<Unit> {
   final ConnViewModel viewModel;

   ConnectFlowConsumer(ConnViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Unit it) {
      // The hidden command opens the gateway settings instead of connecting
      if(ConnViewModel.getHiddenCommandStore(this.viewModel).appendOk()) {
         this.viewModel.getPinCodeText().clear();
         this.viewModel.getHiddenSettingEvent().onNext(Unit.INSTANCE);
         return;
      }

      // Nothing entered: fall back to the saved code, if there is one
      if(this.viewModel.getPinCodeText().isEmptyCode()) {
         String savedCode = ConnViewModel.getSavedCode(this.viewModel);
         if(savedCode != null && !StringsKt.isBlank(savedCode)) {
            // The key uses the saved code as it is now, but ConnectWithSyncLambda reads the saved
            // code again when it runs.
            String key = "connect:" + ConnViewModel.getSavedCode(this.viewModel);
            ConnViewModel.getTaskSerializer(this.viewModel).execute(key, new ConnectWithSyncLambda(this));
            return;
         }
      }

      if(this.viewModel.getPinCodeText().isFullCode()) {
         String code = this.viewModel.getPinCodeText().getCode();
         // The code is held in a local variable before the field is cleared, so the queued task
         // keeps it after the field is emptied.
         this.viewModel.getPinCodeText().clear();
         String key = "connect:".concat(String.valueOf(code));
         ConnViewModel.getTaskSerializer(this.viewModel).execute(key, new ConnectWithSessionLambda(this, code));
         return;
      }

      // This is reached when the field holds only part of a code, or when it is empty and no
      // non-blank code is saved.
      this.viewModel.showToast(new ToastModel(this.viewModel.getResourceProvider().getString(R.string.manual_codelength)));
   }
}
