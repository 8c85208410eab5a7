/*
 * Zero-argument supplier of the close-request title: every invoke fetches the text anew through
 * the chat view model's resource provider and returns it as a CharSequence.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class CloseRequestTitleSupplier extends Lambda implements Function0 {
   final ChatViewModel viewModel;

   @NotNull
   private CharSequence getTitle() {
      return this.viewModel.getResourceProvider().getText(R.string.close_request_title);
   }

   @Override
   public final Object invoke() {
      return this.getTitle();
   }

   CloseRequestTitleSupplier(ChatViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
