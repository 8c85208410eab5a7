/*
 * An RxJava action that always fails with a RuntimeException whose message is "No host", turning a
 * completion into an error.
 */
package com.raltetix.rs.reverse;

final class NoHostRunnable implements io.reactivex.functions.Action {
    public static final NoHostRunnable INSTANCE = new NoHostRunnable();

    NoHostRunnable() {
    }

    @Override
    public final void run() {
        throw new RuntimeException("No host");
    }
}
