/*
 * Consumer that forwards each EngineInfo it receives to the captured emitter, so engines found by
 * an inner stream reach the outer subscriber.
 */
package com.raltetix.rs.engine;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class EngineEmitConsumer implements Consumer {
    final ObservableEmitter emitter;

    EngineEmitConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    private void emitEngine(EngineInfo engineInfo) {
        this.emitter.onNext(engineInfo);
    }

    @Override
    public final void accept(Object o) {
        // A non-EngineInfo item throws ClassCastException here instead of being forwarded.
        EngineInfo engineInfo = (EngineInfo) o;
        this.emitter.onNext(engineInfo);
    }
}
