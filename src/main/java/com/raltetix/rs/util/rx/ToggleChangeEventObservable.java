/*
 * An observable of toggle states. Each subscription creates its own ToggleChangeListener, hands it
 * to the observer as the disposable, and then installs it on the toggle.
 */
package com.raltetix.rs.util.rx;

import com.raltetix.rs.activity.view.RCToggleButton;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToggleChangeEventObservable extends Observable<Boolean> {
    private final RCToggleButton toggle;

    public ToggleChangeEventObservable(@NotNull RCToggleButton toggleButton) {
        super();
        Intrinsics.checkParameterIsNotNull(toggleButton, "toggle");
        this.toggle = toggleButton;
    }

    @Override
    protected final void subscribeActual(@NotNull Observer<? super Boolean> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        ToggleChangeListener listener = new ToggleChangeListener(this.toggle, observer);
        // onSubscribe runs before the listener is installed, so the observer already holds the
        // disposable when the first event arrives.
        observer.onSubscribe(listener);
        this.toggle.setOnToggleListener(listener);
    }
}
