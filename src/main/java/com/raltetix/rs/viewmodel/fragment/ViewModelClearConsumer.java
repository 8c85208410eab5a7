package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and asks the view model to show the request-call dialog.
 */
final class ViewModelClearConsumer implements Consumer {
   final ChatViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ChatViewModel.requestCall(this.viewModel, "Chat_Menu");
   }

   private final void invokeClear() {
      ChatViewModel.requestCall(this.viewModel, "Chat_Menu");
   }

   ViewModelClearConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
