/*
 * Predicate whose answer depends only on whether the captured emitter is disposed, so an inner
 * stream stops handing items to an outer emitter once that emitter has been disposed.
 */
package com.raltetix.rs.engine;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Predicate;

final class EmitterOpenPredicate implements Predicate {
    final ObservableEmitter emitter;

    EmitterOpenPredicate(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    private boolean isEmitterOpen(EngineInfo engineInfo) {
        return !this.emitter.isDisposed();
    }

    @Override
    public final boolean test(Object o) {
        // The argument is unused, so any item type is accepted.
        return !this.emitter.isDisposed();
    }
}
