package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.rs.reverse.ToastModel;
import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005\u00a8\u0006\u0006", d2 = {"<anonymous>", "", "t", "", "kotlin.jvm.PlatformType", "accept", "com/raltetix/rs/viewmodel/fragment/ConnViewModel$onResume$1$2"})
final class ResumeErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final TaskCompletionListener synchronizer;
    final ResumeSyncFunction parent;

    @Override
    public final void accept(Throwable th) {
        Throwable error = th;
        ConnViewModel connViewModel = this.parent.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(error, "t");
        ToastModel toastModel = new ToastModel(ResourceProvider.describeError(error));
        connViewModel.showToast(toastModel);
        this.synchronizer.notifyFinished();
    }

    private void handleResumeError(Throwable th) {
        ConnViewModel connViewModel = this.parent.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(th, "t");
        ToastModel toastModel = new ToastModel(ResourceProvider.describeError(th));
        connViewModel.showToast(toastModel);
        this.synchronizer.notifyFinished();
    }

    ResumeErrorConsumer(TaskCompletionListener synchronizer, ResumeSyncFunction parent) {
        this.synchronizer = synchronizer;
        this.parent = parent;
    }
}
