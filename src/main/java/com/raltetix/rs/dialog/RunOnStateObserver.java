package com.raltetix.rs.dialog;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b\u00b8\u0006\0", d2 = {"com/raltetix/rs/util/lifecycle/LifecycleUtilKt$runOnState$2", "Landroid/arch/lifecycle/GenericLifecycleObserver;", "onStateChanged", "", "source", "Landroid/arch/lifecycle/LifecycleOwner;", "event", "Landroid/arch/lifecycle/Lifecycle$Event;", "app_chinaRelease"})
public final class RunOnStateObserver implements GenericLifecycleObserver {
    final Function0 block;
    final Lifecycle.State state;

    private RunOnStateObserver(Function0 block, Lifecycle.State state) {
        this.block = block;
        this.state = state;
    }

    @Override
    public final void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(event, "event");
        Lifecycle lifecycle = source.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "source.lifecycle");
        Lifecycle.State currentState = lifecycle.getCurrentState();
        Intrinsics.checkExpressionValueIsNotNull(currentState, "lifecycle.currentState");
        if (currentState.isAtLeast(this.state)) {
            this.block.invoke();
            lifecycle.removeObserver((LifecycleObserver) this);
            return;
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver((LifecycleObserver) this);
        }
    }
}
