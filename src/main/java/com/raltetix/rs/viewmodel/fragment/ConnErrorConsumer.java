package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "", "kotlin.jvm.PlatformType", "accept"})
final class ConnErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final ConnViewModel viewModel;
    final TaskCompletionListener synchronizer;

    @Override
    public final void accept(Throwable th) {
        Throwable error = th;
        ConnViewModel connViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
        ConnViewModel.onTaskError(connViewModel, error, this.synchronizer);
    }

    private void handleError(Throwable th) {
        ConnViewModel connViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        ConnViewModel.onTaskError(connViewModel, th, this.synchronizer);
    }

    ConnErrorConsumer(ConnViewModel connViewModel, TaskCompletionListener synchronizer) {
        this.viewModel = connViewModel;
        this.synchronizer = synchronizer;
    }
}
