package com.raltetix.rs.viewmodel.fragment;

import android.os.Bundle;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.reverse.BundleConnectKt;
import com.raltetix.rs.util.TaskCompletionListener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n¢\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"})
final class IntroBundleHandler extends Lambda implements Function1 {
    final IntroViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        TaskCompletionListener synchronizer = (TaskCompletionListener) obj;
        Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
        Bundle bundle = (Bundle) this.viewModel.getBundleState().getValue();
        if (!ServiceBinder.sessionActive && BundleConnectKt.hasServerAddress(bundle)) {
            String serverAddress = BundleConnectKt.getServerAddress(bundle);
            if (serverAddress == null) {
                Intrinsics.throwNpe();
            }
            BundleConnectKt.removeServerAddress(bundle);
            GateInfo.getInstance();
            GateInfo.setServerPath(serverAddress);
            GateInfo.getInstance();
            GateInfo.resetCredentials();
        }
        synchronizer.onFinished();
        return Unit.INSTANCE;
    }

    IntroBundleHandler(IntroViewModel introViewModel) {
        super(1);
        this.viewModel = introViewModel;
    }

    private final void runBundleCheck(@NotNull TaskCompletionListener synchronizer) {
        Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
        Bundle bundle = (Bundle) this.viewModel.getBundleState().getValue();
        if (!ServiceBinder.sessionActive && BundleConnectKt.hasServerAddress(bundle)) {
            String serverAddress = BundleConnectKt.getServerAddress(bundle);
            if (serverAddress == null) {
                Intrinsics.throwNpe();
            }
            BundleConnectKt.removeServerAddress(bundle);
            GateInfo.getInstance();
            GateInfo.setServerPath(serverAddress);
            GateInfo.getInstance();
            GateInfo.resetCredentials();
        }
        synchronizer.onFinished();
    }
}
