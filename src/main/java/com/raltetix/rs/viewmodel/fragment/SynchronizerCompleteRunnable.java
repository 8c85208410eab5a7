/*
 * Runs after the auth-server connection succeeds. It marks the view model stopped, disconnects and
 * clears any stored push-server connection without awaiting the result, then emits a PIN code
 * request and finally notifies the completion listener.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.PushServerConnection;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Action;
import kotlin.Unit;

final class SynchronizerCompleteRunnable implements Action {
    final SynchronizerInvoker2 parent;
    final TaskCompletionListener synchronizer;

    SynchronizerCompleteRunnable(SynchronizerInvoker2 synchronizerInvoker2, TaskCompletionListener taskCompletionListener) {
        this.parent = synchronizerInvoker2;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void run() {
        ReverseConnViewModel.setStopped(this.parent.viewModel, true);
        PushServerConnection connection = ReverseConnViewModel.getPushConnection(this.parent.viewModel);
        if (connection != null) {
            // Errors are turned into completion, so the argument-less subscribe cannot raise an
            // unhandled error, and a failing disconnect does not block the steps below.
            ReverseConnector.disconnectPushServer(connection).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe();
            ReverseConnViewModel.setPushConnection(this.parent.viewModel, null);
        }
        this.parent.viewModel.getPinCodeRequest().onNext(Unit.INSTANCE);
        this.synchronizer.notifyFinished();
    }
}
