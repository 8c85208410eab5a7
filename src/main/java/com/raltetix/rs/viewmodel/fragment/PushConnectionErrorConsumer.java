package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.util.logging.Logger;

import io.reactivex.functions.Consumer;

/** No push server took the connection: retry once, then wait in retry mode. */
final class PushConnectionErrorConsumer implements Consumer<Throwable> {
    final ReverseCodeResponseConsumer parent;

    PushConnectionErrorConsumer(ReverseCodeResponseConsumer parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Throwable t) {
        Logger.warn(t);
        ReverseConnViewModel viewModel = this.parent.viewModel;
        new ConnectionRetryGuard(viewModel, viewModel.getAddressEvent().get()).invoke(this.parent.synchronizer);
    }
}
