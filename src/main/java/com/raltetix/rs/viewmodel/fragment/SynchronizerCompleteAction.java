package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Closing the device-admin dialog goes on with the next startup task. */
final class SynchronizerCompleteAction extends Lambda implements Function0 {
    final TaskCompletionListener synchronizer;

    SynchronizerCompleteAction(TaskCompletionListener synchronizer) {
        super(0);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Unit invoke() {
        this.synchronizer.onFinished();
        return Unit.INSTANCE;
    }
}
