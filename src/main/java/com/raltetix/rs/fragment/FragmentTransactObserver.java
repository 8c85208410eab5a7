package com.raltetix.rs.fragment;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b\u00b8\u0006\t", d2 = {"com/raltetix/rs/util/lifecycle/LifecycleUtilKt$runOnState$2",
        "Landroid/arch/lifecycle/GenericLifecycleObserver;", "onStateChanged", "", "source",
        "Landroid/arch/lifecycle/LifecycleOwner;", "event", "Landroid/arch/lifecycle/Lifecycle$Event;",
        "app_chinaRelease", "com/raltetix/rs/fragment/BaseFragment$transact$$inlined$runOnState$1"})
public final class FragmentTransactObserver implements GenericLifecycleObserver {
    final FragmentManager fragmentManager;
    final Fragment fragment;

    public FragmentTransactObserver(FragmentManager fragmentManager, Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = source.getLifecycle();
        Lifecycle.State currentState = lifecycle.getCurrentState();
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(this.fragment);
            transaction.commit();
            lifecycle.removeObserver(this);
        } else if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this);
        }
    }
}
