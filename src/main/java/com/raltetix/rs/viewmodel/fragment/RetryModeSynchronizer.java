package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"})
final class RetryModeSynchronizer extends Lambda implements kotlin.jvm.functions.Function1 {
    final DeviceRegisterViewModel viewModel;

    RetryModeSynchronizer(DeviceRegisterViewModel deviceRegisterViewModel) {
        super(1);
        this.viewModel = deviceRegisterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskCompletionListener taskCompletionListener = (TaskCompletionListener) obj;
        Intrinsics.checkParameterIsNotNull(taskCompletionListener, "synchronizer");
        Object value = this.viewModel.getRetryModeEnabled().getValue();
        Intrinsics.checkExpressionValueIsNotNull(value, "retryModeEnabled.value");
        // Only refreshes while retry mode is on, switching it off first
        if (((Boolean) value).booleanValue()) {
            this.viewModel.getRetryModeEnabled().onNext(Boolean.valueOf(false));
            DeviceRegisterViewModel.refresh(this.viewModel, taskCompletionListener);
        }
        return Unit.INSTANCE;
    }
}
