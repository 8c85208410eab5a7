/*
 * Zero-argument supplier of the common "yes" label: each invoke reads it again through the chat
 * view model's resource provider and returns it as a CharSequence.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class YesLabelSupplier extends Lambda implements Function0 {
   final ChatViewModel viewModel;

   @NotNull
   private CharSequence getYesLabel() {
      return this.viewModel.getResourceProvider().getText(R.string.common_yes);
   }

   @Override
   public final Object invoke() {
      return this.getYesLabel();
   }

   YesLabelSupplier(ChatViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
