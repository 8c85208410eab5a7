package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.TaskCompletionListener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n¢\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"})
final class IntroPermissionCheck extends Lambda implements Function1 {
    final IntroViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        TaskCompletionListener synchronizer = (TaskCompletionListener) obj;
        Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
        if (NetworkUtil.isConnectedViaMobileNetwork()) {
            this.viewModel.showDialog(new MessageDialog(new CommonNoticeTitleSupplier(this), new DataChargeNoticeSupplier(this), new AuthErrorAction(new CommonConfirmTextSupplier(this), new OnFinishedReference(synchronizer)), null, false, 24));
        } else {
            synchronizer.onFinished();
        }
        return Unit.INSTANCE;
    }

    IntroPermissionCheck(IntroViewModel introViewModel) {
        super(1);
        this.viewModel = introViewModel;
    }

    private final void runPermissionCheck(@NotNull TaskCompletionListener synchronizer) {
        Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
        if (NetworkUtil.isConnectedViaMobileNetwork()) {
            this.viewModel.showDialog(new MessageDialog(new CommonNoticeTitleSupplier(this), new DataChargeNoticeSupplier(this), new AuthErrorAction(new CommonConfirmTextSupplier(this), new OnFinishedReference(synchronizer)), null, false, 24));
        } else {
            synchronizer.onFinished();
        }
    }
}
