package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

    @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 3,
            d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"},
            d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"}
    )

    final class SynchronizedInvoker extends Lambda implements Function1 {
        final ReverseConnViewModel viewModel;

        SynchronizedInvoker(ReverseConnViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object o) {
            TaskCompletionListener synchronizer = (TaskCompletionListener) o;
            Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
            ReverseConnViewModel.connect(this.viewModel, synchronizer);
            return Unit.INSTANCE;
        }

        private void invoke(@NotNull TaskCompletionListener synchronizer) {
            Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
            ReverseConnViewModel.connect(this.viewModel, synchronizer);
        }
    }
