package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke", "com/raltetix/rs/viewmodel/fragment/ConnViewModel$doTask$1"})
public final class DoTaskFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ConnViewModel viewModel;
    final kotlin.jvm.functions.Function1 function;

    // Runs the task once the view model reports it is ready.
    @Override
    public final Object invoke(Object obj) {
        TaskCompletionListener taskCompletionListener = (TaskCompletionListener) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(taskCompletionListener, "synchronizer");
        ConnViewModel.getReadyState(this.viewModel).a(BooleanPassPredicateAlt.INSTANCE).h().e(new TaskResultConsumer(taskCompletionListener, this));
        return kotlin.Unit.INSTANCE;
    }

    private void runTask(@org.jetbrains.annotations.NotNull TaskCompletionListener taskCompletionListener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(taskCompletionListener, "synchronizer");
        ConnViewModel.getReadyState(this.viewModel).a(BooleanPassPredicateAlt.INSTANCE).h().e(new TaskResultConsumer(taskCompletionListener, this));
    }

    public DoTaskFunction(ConnViewModel connViewModel, kotlin.jvm.functions.Function1 function) {
        super(1);
        this.viewModel = connViewModel;
        this.function = function;
    }
}
