package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke", "com/raltetix/rs/viewmodel/fragment/ConnViewModel$doTask$1"})
public final class ResumeSyncFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ConnViewModel viewModel;

    // Releases the synchronizer at once unless a pending unregistration has to finish first.
    @Override
    public final Object invoke(Object obj) {
        TaskCompletionListener taskCompletionListener = (TaskCompletionListener) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(taskCompletionListener, "synchronizer");
        if (!DeviceRegister.isUnregistering()) {
            taskCompletionListener.notifyFinished();
        } else {
            DeviceRegister.unregisterDevice().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeCompletionAction(taskCompletionListener), new ResumeErrorConsumer(taskCompletionListener, this));
        }
        return kotlin.Unit.INSTANCE;
    }

    private void resumeWithSynchronizer(@org.jetbrains.annotations.NotNull TaskCompletionListener taskCompletionListener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(taskCompletionListener, "synchronizer");
        if (!DeviceRegister.isUnregistering()) {
            taskCompletionListener.notifyFinished();
            return;
        }
        DeviceRegister.unregisterDevice().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResumeCompletionAction(taskCompletionListener), new ResumeErrorConsumer(taskCompletionListener, this));
    }

    public ResumeSyncFunction(ConnViewModel connViewModel) {
        super(1);
        this.viewModel = connViewModel;
    }
}
