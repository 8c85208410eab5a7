/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it once per received item.
 */
package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class Function1Consumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    Function1Consumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // A null result from the function makes this check throw, so the result must never be
        // null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
