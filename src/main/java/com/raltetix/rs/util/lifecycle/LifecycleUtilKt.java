package com.raltetix.rs.util.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0(\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\u001a%\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u000e\b\u0004\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0086\b\u001a%\u0010\b\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u000e\b\u0004\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0086\b\u001a3\u0010\t\u001a\u00020\u0007*\u00020\u00022\u0014\b\u0004\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\f0\u000b2\u000e\b\u0004\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0086\b\u001a%\u0010\t\u001a\u00020\u0007*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u000e\b\u0004\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0086\b\u00a8\u0006\r", d2 = {"onState", "Landroid/arch/lifecycle/LifecycleObserver;", "Landroid/arch/lifecycle/LifecycleOwner;", "state", "Landroid/arch/lifecycle/Lifecycle$State;", "function", "Lkotlin/Function0;", "", "runOnNextState", "runOnState", "predicate", "Lkotlin/Function1;", "", "app_chinaRelease"})
public final class LifecycleUtilKt {
    @NotNull
    private static LifecycleObserver runOnNextState(@NotNull LifecycleOwner receiver$0, @NotNull Lifecycle.State state, @NotNull Function0 function) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(function, "function");
        LifecycleObserver observer$iv = new RunOnNextStateObserver(state, function);
        Lifecycle lifecycle = receiver$0.getLifecycle();
        lifecycle.addObserver(observer$iv);
        return observer$iv;
    }

    private static void runOnState(@NotNull LifecycleOwner receiver$0, @NotNull Function1 predicate, @NotNull Function0 function) {
        boolean matches = false;
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        Intrinsics.checkParameterIsNotNull(function, "function");
        Lifecycle lifecycle = receiver$0.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        Function1 receiver$iv = predicate;
        Lifecycle.State it = lifecycle.getCurrentState();
        Intrinsics.checkExpressionValueIsNotNull(it, "lifecycle.currentState");
        if (((Boolean) receiver$iv.invoke(it)).booleanValue()) {
            matches = true;
        }
        if (matches) {
            function.invoke();
        } else {
            LifecycleObserver observer$iv = new RunOnStatePredicateObserver(predicate, function);
            receiver$0.getLifecycle().addObserver(observer$iv);
        }
    }

    private static void runOnState(@NotNull LifecycleOwner receiver$0, @NotNull Lifecycle.State state, @NotNull Function0 function) {
        boolean matches = false;
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(function, "function");
        Lifecycle lifecycle = receiver$0.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        Lifecycle.State it = lifecycle.getCurrentState();
        Intrinsics.checkExpressionValueIsNotNull(it, "lifecycle.currentState");
        if (it.isAtLeast(state)) {
            matches = true;
        }
        if (matches) {
            function.invoke();
        } else {
            LifecycleObserver observer$iv = new RunOnStateObserver(function, state);
            receiver$0.getLifecycle().addObserver(observer$iv);
        }
    }

    @NotNull
    private static LifecycleObserver onState(@NotNull LifecycleOwner receiver$0, @NotNull Lifecycle.State state, @NotNull Function0 function) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(function, "function");
        LifecycleObserver observer$iv = new OnStateObserver(state, function);
        Lifecycle lifecycle = receiver$0.getLifecycle();
        lifecycle.addObserver(observer$iv);
        return observer$iv;
    }
}
