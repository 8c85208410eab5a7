/*
 * Error path of the auth-server connection started by SynchronizerInvoker2. It passes the error
 * and the same completion listener to the view model's handleError, pairing with
 * SynchronizerCompleteRunnable on the success path.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Consumer;

final class SynchronizerErrorConsumer implements Consumer<Throwable> {
    final SynchronizerInvoker2 parent;
    final TaskCompletionListener synchronizer;

    SynchronizerErrorConsumer(SynchronizerInvoker2 synchronizerInvoker2, TaskCompletionListener taskCompletionListener) {
        this.parent = synchronizerInvoker2;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void accept(Throwable throwable) {
        ReverseConnViewModel reverseConnViewModel = this.parent.viewModel;
        ReverseConnViewModel.handleError(reverseConnViewModel, throwable, this.synchronizer);
    }
}
