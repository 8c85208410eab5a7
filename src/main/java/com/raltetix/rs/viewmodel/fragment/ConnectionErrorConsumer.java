/*
 * Forwards an error from the push-server disconnection stream to the view model's
 * handleConnectionError, reaching the view model through the PushConnectionConsumer that created
 * it.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

final class ConnectionErrorConsumer implements Consumer<Throwable> {
    final PushConnectionConsumer parent;

    ConnectionErrorConsumer(PushConnectionConsumer pushConnectionConsumer) {
        this.parent = pushConnectionConsumer;
    }

    @Override
    public final void accept(Throwable throwable) {
        ReverseConnViewModel reverseConnViewModel = this.parent.parent.viewModel;
        ReverseConnViewModel.handleConnectionError(reverseConnViewModel, throwable);
    }
}
