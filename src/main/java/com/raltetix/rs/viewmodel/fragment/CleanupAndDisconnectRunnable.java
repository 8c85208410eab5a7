/*
 * Marks the view model stopped, tears down any stored push-server connection, and then passes the
 * completion listener to the view model's onPushConnectionClosed. SynchronizerCompleteRunnable
 * repeats the same stop-and-disconnect steps but ends with a PIN code request instead.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.PushServerConnection;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Action;

final class CleanupAndDisconnectRunnable implements Action {
    final TaskCompletionListener synchronizer;
    final ReverseConnViewModel viewModel;

    CleanupAndDisconnectRunnable(ReverseConnViewModel reverseConnViewModel, TaskCompletionListener taskCompletionListener) {
        this.viewModel = reverseConnViewModel;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void run() {
        // The stopped flag is set first, so it is already true by the time onPushConnectionClosed
        // runs below.
        ReverseConnViewModel.setStopped(this.viewModel, true);
        PushServerConnection connection = ReverseConnViewModel.getPushConnection(this.viewModel);
        // Null when no push connection is stored. Clearing it after disconnecting prevents a second
        // disconnect.
        if (connection != null) {
            // onErrorComplete with an always-true predicate turns any disconnect error into
            // completion, so the argument-less subscribe never gets an unhandled error; the result
            // is not awaited.
            ReverseConnector.disconnectPushServer(connection).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe();
            ReverseConnViewModel.setPushConnection(this.viewModel, null);
        }
        ReverseConnViewModel.onPushConnectionClosed(this.viewModel, this.synchronizer);
    }
}
