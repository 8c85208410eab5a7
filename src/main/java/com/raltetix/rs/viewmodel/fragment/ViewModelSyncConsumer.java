package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls ChatViewModel.access$3500 on the view model it was built
 * with.
 */
final class ViewModelSyncConsumer implements Consumer {
   final ChatViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ChatViewModel.access$3500(this.viewModel);
   }

   private final void invokeSync() {
      ChatViewModel.access$3500(this.viewModel);
   }

   ViewModelSyncConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
