/*
 * Receives the menu-shown value read by DisconnectObserver and publishes its negation to the same
 * stream.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

final class InvertedBooleanForwarder2 implements Consumer<Boolean> {
    final DisconnectObserver parent;

    InvertedBooleanForwarder2(DisconnectObserver disconnectObserver) {
        this.parent = disconnectObserver;
    }

    @Override
    public final void accept(Boolean bool) {
        // XOR with true flips the value: true gives false and false gives true.
        this.parent.viewModel.getMenuShown().onNext(Boolean.valueOf(bool.booleanValue() ^ true));
    }
}
