/*
 * Consumer that pushes each received engine into the captured outer emitter, bridging an inner
 * Observable's results into the stream being built.
 */
package com.raltetix.rs.engine;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class EngineEmitCallback implements Consumer {
    final ObservableEmitter emitter;

    EngineEmitCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    private void emitEngine(EngineInfo engineInfo) {
        this.emitter.onNext(engineInfo);
    }

    @Override
    public final void accept(Object o) {
        // Items must be EngineInfo instances, and anything else fails this cast with
        // ClassCastException.
        EngineInfo engineInfo = (EngineInfo) o;
        this.emitter.onNext(engineInfo);
    }
}
