package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n¢\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class IntroSyncAction extends Lambda implements Function0 {
    final IntroViewModel viewModel;
    final TaskCompletionListener synchronizer;

    @Override
    public final Unit invoke() {
        IntroViewModel.checkDeniedPermissions(this.viewModel, this.synchronizer);
        return Unit.INSTANCE;
    }

    IntroSyncAction(IntroViewModel introViewModel, TaskCompletionListener taskCompletionListener) {
        super(0);
        this.viewModel = introViewModel;
        this.synchronizer = taskCompletionListener;
    }

    private final void runSync() {
        IntroViewModel.checkDeniedPermissions(this.viewModel, this.synchronizer);
    }
}
