/*
 * An Rx error consumer that forwards the throwable, together with the synchronizer of the task
 * that failed, to ConnViewModel.onTaskError; SyncCompleteConsumer handles the matching success
 * path.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import io.reactivex.functions.Consumer;

final class ErrorHandlerConsumer implements Consumer<Throwable> {
   final ConnViewModel viewModel;
   final TaskSynchronizer synchronizer;

   ErrorHandlerConsumer(ConnViewModel viewModel, TaskSynchronizer synchronizer) {
      this.viewModel = viewModel;
      this.synchronizer = synchronizer;
   }

   @Override
   public final void accept(Throwable it) {
      ConnViewModel model = this.viewModel;
      ConnViewModel.onTaskError(model, it, this.synchronizer);
   }
}
