/*
 * Passes each value an Rx stream emits to the wrapped one-argument function and throws away
 * whatever it returns.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // The Kotlin intrinsic throws if the callback returns null, so a null result is never
        // silently ignored.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(o), "invoke(...)");
    }
}
