/*
 * Forwards a toggle button's checked state to an RxJava observer, emitting a Boolean for each
 * onChecked call and ignoring calls after disposal. Disposal clears the toggle's listener on the
 * main thread, undoing the install done by ToggleChangeEventObservable.
 */
package com.raltetix.rs.util.rx;

import com.raltetix.rs.activity.view.OnToggleListener;
import com.raltetix.rs.activity.view.RCToggleButton;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToggleChangeListener extends MainThreadDisposable implements OnToggleListener {
    private final RCToggleButton toggle;
    private final Observer<? super Boolean> observer;

    public ToggleChangeListener(@NotNull RCToggleButton toggle, @NotNull Observer<? super Boolean> observer) {
        super();
        Intrinsics.checkParameterIsNotNull(toggle, "toggle");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.toggle = toggle;
        this.observer = observer;
    }

    @Override
    public final void onChecked(boolean z) {
        if (!isDisposed()) {
            // The emitted value is the state passed to onChecked.
            this.observer.onNext(Boolean.valueOf(z));
        }
    }

    @Override
    protected final void onDispose() {
        // Sets the toggle's listener to null, whichever listener it holds.
        this.toggle.setOnToggleListener(null);
    }
}
