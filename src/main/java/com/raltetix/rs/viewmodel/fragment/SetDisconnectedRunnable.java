/*
 * Runs when the push-server disconnection stream completes, including after a swallowed error, and
 * sets the view model's prepared flag back to false.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Action;

final class SetDisconnectedRunnable implements Action {
    final PushConnectionConsumer parent;

    SetDisconnectedRunnable(PushConnectionConsumer pushConnectionConsumer) {
        this.parent = pushConnectionConsumer;
    }

    @Override
    public final void run() {
        this.parent.parent.viewModel.getPrepared().onNext(Boolean.valueOf(false));
    }
}
