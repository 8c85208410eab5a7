/*
 * Predicate that passes every item while the captured emitter is undisposed and rejects every item
 * after disposal, so forwarding to a stream's subscriber stops once that subscriber has gone.
 */
package com.raltetix.rs.engine;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Predicate;

final class EmitterOpenFilter implements Predicate {
    final ObservableEmitter emitter;

    EmitterOpenFilter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    private boolean isEmitterOpen(EngineInfo engineInfo) {
        return !this.emitter.isDisposed();
    }

    @Override
    public final boolean test(Object o) {
        // The tested item is ignored, and only the emitter's state decides.
        return !this.emitter.isDisposed();
    }
}
