package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls ChatViewModel.access$3600 on the view model it was built
 * with.
 */
final class ViewModelClearConsumer implements Consumer {
   final ChatViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ChatViewModel.access$3600(this.viewModel);
   }

   private final void invokeClear() {
      ChatViewModel.access$3600(this.viewModel);
   }

   ViewModelClearConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
