/*
 * Resets the view model's click counter and clears its code input each time a Unit event arrives.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

final class ResetStateConsumer implements Consumer<Unit> {
   final ConnViewModel viewModel;

   ResetStateConsumer(ConnViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Unit it) {
      ConnViewModel.getClickCounter(this.viewModel).reset();
      this.viewModel.getCodeInput().clear();
   }
}
