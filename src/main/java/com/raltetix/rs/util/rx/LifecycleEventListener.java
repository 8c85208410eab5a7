package com.raltetix.rs.util.rx;

import android.arch.lifecycle.GenericLifecycleObserver;
import io.reactivex.android.MainThreadDisposable;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\nB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0006\u001a\u00020\u00072\u000e\u0010\b\u001a\n\u0012\u0006\b\0\u0012\u00020\u00020\tH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/raltetix/rs/util/rx/LifecycleEventListener;", "Lio/reactivex/Observable;", "Landroid/arch/lifecycle/Lifecycle$Event;", "owner", "Landroid/arch/lifecycle/LifecycleOwner;", "(Landroid/arch/lifecycle/LifecycleOwner;)V", "subscribeActual", "", "observer", "Lio/reactivex/Observer;", "Listener", "app_chinaRelease"})
public final class LifecycleEventListener extends io.reactivex.Observable {
    private final android.arch.lifecycle.LifecycleOwner owner;

    public LifecycleEventListener(@org.jetbrains.annotations.NotNull android.arch.lifecycle.LifecycleOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final void subscribeActual(@org.jetbrains.annotations.NotNull io.reactivex.Observer observer) {
        android.arch.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        Listener listener = new Listener(lifecycle, observer);
        observer.onSubscribe(listener);
        owner.getLifecycle().addObserver(listener);
    }

    @kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u000e\u0010\u0005\u001a\n\u0012\u0006\b\0\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\nH\u0014J\u0018\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0007H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0005\u001a\n\u0012\u0006\b\0\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/raltetix/rs/util/rx/LifecycleEventListener$Listener;", "Lio/reactivex/android/MainThreadDisposable;", "Landroid/arch/lifecycle/GenericLifecycleObserver;", "lifecycle", "Landroid/arch/lifecycle/Lifecycle;", "observer", "Lio/reactivex/Observer;", "Landroid/arch/lifecycle/Lifecycle$Event;", "(Landroid/arch/lifecycle/Lifecycle;Lio/reactivex/Observer;)V", "onDispose", "", "onStateChanged", "source", "Landroid/arch/lifecycle/LifecycleOwner;", "event", "app_chinaRelease"})
    public static final class Listener extends MainThreadDisposable implements GenericLifecycleObserver {
        private final android.arch.lifecycle.Lifecycle lifecycle;
        private final io.reactivex.Observer observer;

        public Listener(@org.jetbrains.annotations.NotNull android.arch.lifecycle.Lifecycle lifecycle,
                @org.jetbrains.annotations.NotNull io.reactivex.Observer observer) {
            super();
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public final void onStateChanged(@org.jetbrains.annotations.NotNull android.arch.lifecycle.LifecycleOwner source, @org.jetbrains.annotations.NotNull android.arch.lifecycle.Lifecycle.Event event) {
            observer.onNext(event);
            // The stream completes once the owner is destroyed.
            if (event == android.arch.lifecycle.Lifecycle.Event.ON_DESTROY) {
                observer.onComplete();
            }
        }

        @Override
        protected final void onDispose() {
            lifecycle.removeObserver(this);
        }
    }
}
