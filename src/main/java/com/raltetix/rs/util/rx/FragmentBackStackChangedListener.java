/*
 * Turns fragment back stack changes into Unit events, but only when the supplied predicate accepts
 * the pair of previous and current entry counts. The listener keeps the count it saw at the last
 * change, so each call compares against that value. Disposal removes the listener from the
 * fragment manager.
 */
package com.raltetix.rs.util.rx;

import android.support.v4.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentBackStackChangedListener extends MainThreadDisposable implements FragmentManager.OnBackStackChangedListener {
    // Back stack size seen at the previous change
    private int count;
    private final FragmentManager fragmentManager;
    private final Function2<? super Integer, ? super Integer, Boolean> predicate;
    private final Observer<? super Unit> observer;

    public FragmentBackStackChangedListener(@NotNull FragmentManager fragmentManager, @NotNull Function2<? super Integer, ? super Integer, Boolean> predicate, @NotNull Observer<? super Unit> observer) {
        super();
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.fragmentManager = fragmentManager;
        this.predicate = predicate;
        this.observer = observer;
        // Seeding the count at construction gives the first change a real baseline. For example,
        // with 2 entries, a push is judged as (2, 3).
        this.count = this.fragmentManager.getBackStackEntryCount();
    }

    @Override
    public final void onBackStackChanged() {
        if (!isDisposed()) {
            int currentCount = this.fragmentManager.getBackStackEntryCount();
            // The predicate receives the old count first and the current count second. Swapping
            // them would invert GreaterThanPredicate and LessThanPredicate.
            if (this.predicate.invoke(Integer.valueOf(this.count), Integer.valueOf(currentCount)).booleanValue()) {
                this.observer.onNext(Unit.INSTANCE);
            }
            // The count is updated even when nothing was emitted, so the next comparison always
            // uses the latest size.
            this.count = currentCount;
        }
    }

    @Override
    protected final void onDispose() {
        this.fragmentManager.removeOnBackStackChangedListener(this);
    }
}
