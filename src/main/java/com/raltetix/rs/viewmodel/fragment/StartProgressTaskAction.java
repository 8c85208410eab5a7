package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class StartProgressTaskAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ConnViewModel viewModel;
    final TaskCompletionListener synchronizer;

    @Override
    public final Object invoke() {
        this.viewModel.getProgressRequest().a_(kotlin.Unit.INSTANCE);
        ConnViewModel.getProgressStopped(this.viewModel).h().e(new ProgressStopConsumer(this));
        return kotlin.Unit.INSTANCE;
    }

    private void startTaskAfterProgress() {
        this.viewModel.getProgressRequest().a_(kotlin.Unit.INSTANCE);
        ConnViewModel.getProgressStopped(this.viewModel).h().e(new ProgressStopConsumer(this));
    }

    StartProgressTaskAction(ConnViewModel connViewModel, TaskCompletionListener synchronizer) {
        super(0);
        this.viewModel = connViewModel;
        this.synchronizer = synchronizer;
    }
}
