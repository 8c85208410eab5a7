package com.raltetix.rs.util.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b", d2 = {"com/raltetix/rs/util/lifecycle/LifecycleUtilKt$onState$observer$1", "Landroid/arch/lifecycle/GenericLifecycleObserver;", "onStateChanged", "", "source", "Landroid/arch/lifecycle/LifecycleOwner;", "event", "Landroid/arch/lifecycle/Lifecycle$Event;", "app_chinaRelease"})
public final class OnStateObserver implements GenericLifecycleObserver {
    final /* synthetic */ Lifecycle.State state;

    final /* synthetic */ Function0 function;

    public OnStateObserver(Lifecycle.State state, Function0 function) {
        this.state = state;
        this.function = function;
    }

    @Override
    public final void onStateChanged(@NotNull
    LifecycleOwner source, @NotNull
    Lifecycle.Event event) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(event, "event");
        Lifecycle lifecycle = source.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        if (lifecycle.getCurrentState() == this.state) {
            this.function.invoke();
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this);
        }
    }
}
