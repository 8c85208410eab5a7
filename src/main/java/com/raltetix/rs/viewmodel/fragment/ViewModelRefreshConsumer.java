package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and asks the view model to show the exit dialog.
 */
final class ViewModelRefreshConsumer implements Consumer {
   final ChatViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ChatViewModel.requestExit(this.viewModel, "Chat_Menu");
   }

   private final void invokeRefresh() {
      ChatViewModel.requestExit(this.viewModel, "Chat_Menu");
   }

   ViewModelRefreshConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
