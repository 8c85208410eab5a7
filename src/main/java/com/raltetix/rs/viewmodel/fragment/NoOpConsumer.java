/*
 * A shared, stateless error consumer that ignores every Throwable, so a subscription's error is
 * handled without any effect.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer<Throwable> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
    }

    private static void doNothing() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
