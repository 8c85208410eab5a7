package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and locks the screen.
 */
final class ViewModelSyncConsumer implements Consumer {
   final ChatViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ChatViewModel.lockScreen(this.viewModel);
   }

   private final void invokeSync() {
      ChatViewModel.lockScreen(this.viewModel);
   }

   ViewModelSyncConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
