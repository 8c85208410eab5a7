package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"})
public final class SynchronizerFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function1 function;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((TaskCompletionListener) obj, "synchronizer");
        this.function.invoke(obj);
        return kotlin.Unit.INSTANCE;
    }

    private void invokeWithSynchronizer(@org.jetbrains.annotations.NotNull TaskCompletionListener taskCompletionListener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(taskCompletionListener, "synchronizer");
        this.function.invoke(taskCompletionListener);
    }

    public SynchronizerFunction(kotlin.jvm.functions.Function1 function) {
        super(1);
        this.function = function;
    }
}
