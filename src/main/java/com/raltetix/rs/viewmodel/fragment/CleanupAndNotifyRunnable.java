package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.PushServerConnection;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Action;

/**
 * Same teardown as SynchronizerCompleteRunnable, but ends with onPushConnectionClosed instead of
 * publishing authCompleted.
 */
final class CleanupAndNotifyRunnable implements Action {
    final TaskCompletionListener synchronizer;
    final ReverseConnViewModel viewModel;

    CleanupAndNotifyRunnable(ReverseConnViewModel reverseConnViewModel, TaskCompletionListener taskCompletionListener) {
        this.viewModel = reverseConnViewModel;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void run() {
        ReverseConnViewModel.setStopped(this.viewModel, true);
        PushServerConnection connection = ReverseConnViewModel.getPushConnection(this.viewModel);
        // Null when no push connection is stored. Clearing it after notifying prevents a second
        // notification.
        if (connection != null) {
            ReverseConnector.notifyPushServer(connection).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe();
            ReverseConnViewModel.setPushConnection(this.viewModel, null);
        }
        ReverseConnViewModel.onPushConnectionClosed(this.viewModel, this.synchronizer);
    }
}
