/*
 * Zero-argument supplier of the ask-exit prompt: each invoke reads the text again through the chat
 * view model's resource provider and returns it as a CharSequence, not a String.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class AskExitTitleSupplier extends Lambda implements Function0 {
   final ChatViewModel viewModel;

   @NotNull
   private CharSequence getTitle() {
      return this.viewModel.getResourceProvider().getText(R.string.ask_exit);
   }

   @Override
   public final Object invoke() {
      return this.getTitle();
   }

   AskExitTitleSupplier(ChatViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
