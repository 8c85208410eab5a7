/*
 * Called when the reverse-code timeout stream completes. It passes the access code from the
 * originating response to the view model's onReverseCodeExpired, reaching the view model through
 * PushConnectionConsumer and its parent.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Action;

final class ReverseCodeRunnable implements Action {
    final PushConnectionConsumer parent;

    ReverseCodeRunnable(PushConnectionConsumer pushConnectionConsumer) {
        this.parent = pushConnectionConsumer;
    }

    @Override
    public final void run() {
        ReverseConnViewModel reverseConnViewModel = this.parent.parent.viewModel;
        String reverseCode = this.parent.response.accessCode;
        ReverseConnViewModel.onReverseCodeExpired(reverseConnViewModel, reverseCode);
    }
}
