package com.raltetix.rs.fragment;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b\u00b8\u0006\0", d2 = {"com/raltetix/rs/util/lifecycle/LifecycleUtilKt$runOnState$2",
        "Landroid/arch/lifecycle/GenericLifecycleObserver;", "onStateChanged", "", "source",
        "Landroid/arch/lifecycle/LifecycleOwner;", "event", "Landroid/arch/lifecycle/Lifecycle$Event;",
        "app_chinaRelease"})
public final class BaseFragment$transact$$inlined$runOnState$1 implements GenericLifecycleObserver {
    final FragmentManager $fragmentManager$inlined;
    final Function1 $transaction$inlined;

    private BaseFragment$transact$$inlined$runOnState$1(FragmentManager $receiver, Function1 $func) {
        this.$fragmentManager$inlined = $receiver;
        this.$transaction$inlined = $func;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = source.getLifecycle();
        Lifecycle.State currentState = lifecycle.getCurrentState();
        if (currentState == Lifecycle.State.CREATED || currentState.isAtLeast(Lifecycle.State.STARTED)) {
            FragmentTransaction transaction = this.$fragmentManager$inlined.beginTransaction();
            this.$transaction$inlined.invoke(transaction);
            transaction.commit();
            lifecycle.removeObserver(this);
        } else if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this);
        }
    }
}
