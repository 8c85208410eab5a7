package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.util.TaskCompletionListener;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>", "", "run", "com/raltetix/rs/viewmodel/fragment/ConnViewModel$onResume$1$1"})
final class ResumeCompletionAction implements io.reactivex.functions.Action {
    final TaskCompletionListener synchronizer;

    @Override
    public final void run() {
        DeviceRegister.INSTANCE.clearDeviceCode();
        this.synchronizer.notifyFinished();
    }

    ResumeCompletionAction(TaskCompletionListener synchronizer) {
        this.synchronizer = synchronizer;
    }
}
