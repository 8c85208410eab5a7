/*
 * An Rx success consumer that reports completion of the task holding this synchronizer to
 * ConnViewModel.onTaskComplete; ErrorHandlerConsumer covers the failure path.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

final class SyncCompleteConsumer implements Consumer<Unit> {
   final ConnViewModel viewModel;
   final TaskSynchronizer synchronizer;

   SyncCompleteConsumer(ConnViewModel viewModel, TaskSynchronizer synchronizer) {
      this.viewModel = viewModel;
      this.synchronizer = synchronizer;
   }

   @Override
   public final void accept(Unit it) {
      ConnViewModel.onTaskComplete(this.viewModel, this.synchronizer);
   }
}
