package com.raltetix.rs.util.rx;

import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits Unit on each change of the fragment manager's back stack that the predicate accepts
 * (previous size, current size); by default on every change.
 */
public class FragmentManagerObservable extends Observable<Unit> {
    private final FragmentManager fragmentManager;
    private final Function2<? super Integer, ? super Integer, Boolean> predicate;

    public FragmentManagerObservable(FragmentManager fragmentManager) {
        this(fragmentManager, AlwaysTruePredicate.INSTANCE);
    }

    FragmentManagerObservable(FragmentManager fragmentManager, Function2 predicate) {
        this.fragmentManager = fragmentManager;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        FragmentBackStackChangedListener listener = new FragmentBackStackChangedListener(fragmentManager, predicate, observer);
        observer.onSubscribe(listener);
        fragmentManager.addOnBackStackChangedListener(listener);
    }
}
