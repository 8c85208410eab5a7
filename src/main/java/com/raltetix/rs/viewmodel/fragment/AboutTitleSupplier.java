/*
 * Supplies the About screen's new title when invoked, looking the string up through the view
 * model's resource provider on every call rather than caching it.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class AboutTitleSupplier extends Lambda implements Function0 {
   final AboutViewModel viewModel;

   @NotNull
   private String getTitle() {
      return this.viewModel.getResourceProvider().getString(R.string.about_new_title);
   }

   @Override
   public final Object invoke() {
      return this.getTitle();
   }

   AboutTitleSupplier(AboutViewModel viewModel) {
      // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
      super(0);
      this.viewModel = viewModel;
   }
}
