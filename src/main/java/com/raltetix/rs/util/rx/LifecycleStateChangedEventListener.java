package com.raltetix.rs.util.rx;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\nB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0006\u001a\u00020\u00072\u000e\u0010\b\u001a\n\u0012\u0006\b\0\u0012\u00020\u00020\tH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/raltetix/rs/util/rx/LifecycleStateChangedEventListener;", "Lio/reactivex/Observable;", "Landroid/arch/lifecycle/Lifecycle$State;", "owner", "Landroid/arch/lifecycle/LifecycleOwner;", "(Landroid/arch/lifecycle/LifecycleOwner;)V", "subscribeActual", "", "observer", "Lio/reactivex/Observer;", "Listener", "app_chinaRelease"})
public final class LifecycleStateChangedEventListener extends io.reactivex.Observable {
    private final android.arch.lifecycle.LifecycleOwner owner;

    public LifecycleStateChangedEventListener(@org.jetbrains.annotations.NotNull android.arch.lifecycle.LifecycleOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final void subscribeActual(@org.jetbrains.annotations.NotNull io.reactivex.Observer observer) {
        android.arch.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        LifecycleStateChangedEventListener$Listener listener;
        LifecycleStateChangedEventListener$Listener listener1 = listener = new LifecycleStateChangedEventListener$Listener(lifecycle,
                observer);
        observer.onSubscribe((io.reactivex.disposables.Disposable) listener);
        owner.getLifecycle().addObserver((android.arch.lifecycle.LifecycleObserver) listener1);
    }
}
