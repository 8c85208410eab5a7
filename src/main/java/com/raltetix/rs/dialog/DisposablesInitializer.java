package com.raltetix.rs.dialog;

import com.raltetix.rs.util.rx.DisposeAction;
import com.raltetix.rs.util.rx.LifecycleDestroyedPredicate;
import com.raltetix.rs.util.rx.LifecycleStateChangedEventListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lio/reactivex/disposables/CompositeDisposable;", "invoke"})
final class DisposablesInitializer extends Lambda implements Function0 {
    final BaseDialogFragment fragment;

    @NotNull
    private CompositeDisposable createDisposables() {
        BaseDialogFragment owner = fragment;
        Observable events = (Observable) new LifecycleStateChangedEventListener(owner);
        CompositeDisposable disposables = new CompositeDisposable();
        events.filter((Predicate) LifecycleDestroyedPredicate.INSTANCE).subscribe((Consumer) new DisposeAction(disposables));
        return disposables;
    }

    // Builds the fragment's composite, tied to its lifecycle events.
    @Override
    public final Object invoke() {
        BaseDialogFragment owner = fragment;
        Observable events = (Observable) new LifecycleStateChangedEventListener(owner);
        CompositeDisposable disposables = new CompositeDisposable();
        events.filter((Predicate) LifecycleDestroyedPredicate.INSTANCE).subscribe((Consumer) new DisposeAction(disposables));
        return disposables;
    }

    DisposablesInitializer(BaseDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
