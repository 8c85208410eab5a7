package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

/** Each countdown tick: the milliseconds left for the code. */
final class ReverseCodeTimeoutConsumer implements Consumer<Long> {
    final PushConnectionConsumer parent;

    ReverseCodeTimeoutConsumer(PushConnectionConsumer parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Long remaining) {
        this.parent.parent.viewModel.getRemainingTime().onNext(remaining);
    }
}
