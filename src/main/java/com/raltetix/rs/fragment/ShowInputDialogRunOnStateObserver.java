package com.raltetix.rs.fragment;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.raltetix.rs.dialog.InputDialogFragment;

import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b\u00b8\u0006\0", d2 = {"com/raltetix/rs/util/lifecycle/LifecycleUtilKt$runOnState$2",
        "Landroid/arch/lifecycle/GenericLifecycleObserver;", "onStateChanged", "", "source",
        "Landroid/arch/lifecycle/LifecycleOwner;", "event", "Landroid/arch/lifecycle/Lifecycle$Event;",
        "app_chinaRelease"})
public final class ShowInputDialogRunOnStateObserver implements GenericLifecycleObserver {
    final ChatFragment fragment;

    public ShowInputDialogRunOnStateObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = source.getLifecycle();
        Lifecycle.State currentState = lifecycle.getCurrentState();
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            new InputDialogFragment().show(this.fragment.getChildFragmentManager(), "dialog");
            lifecycle.removeObserver(this);
        } else if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this);
        }
    }
}
