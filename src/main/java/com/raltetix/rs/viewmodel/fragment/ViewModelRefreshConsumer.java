package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls ChatViewModel.access$3300 on the view model it was built
 * with.
 */
final class ViewModelRefreshConsumer implements Consumer {
   final ChatViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ChatViewModel.access$3300(this.viewModel);
   }

   private final void invokeRefresh() {
      ChatViewModel.access$3300(this.viewModel);
   }

   ViewModelRefreshConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
