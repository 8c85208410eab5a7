package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/**
 * The emitted value is ignored, and any emission unlocks the screen.
 */
final class ChatExitObserver implements Consumer {
   final ChatViewModel viewModel;

   private final void exit() {
      ChatViewModel.unlockScreen(this.viewModel);
   }

   @Override
   public final void accept(Object value) {
      this.exit();
   }

   ChatExitObserver(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
