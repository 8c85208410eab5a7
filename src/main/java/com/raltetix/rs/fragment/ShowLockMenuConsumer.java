/*
 * An RxJava consumer that, on any item, shows the lock menu view and hides the unlock menu view.
 * It reads the emitted value only to react to it, and resolves both views from their Lazy holders
 * at the moment the item arrives, not when the consumer is built.
 */
package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowLockMenuConsumer implements Consumer {
    final Lazy lockMenuRef;
    final KProperty lockMenuProperty;
    final Lazy unlockMenuRef;
    final KProperty unlockMenuProperty;

    @Override
    public final void accept(Object obj) {
        // getValue() initializes the Lazy on its first call; a null lock view throws before
        // anything changes, while a null unlock view throws after the lock menu is already
        // visible.
        View screenLockMenu = (View) this.lockMenuRef.getValue();
        Intrinsics.checkExpressionValueIsNotNull(screenLockMenu, "screenLockMenu");
        // 0 is View.VISIBLE and the 8 below is View.GONE, so after a successful call only the lock
        // menu shows.
        screenLockMenu.setVisibility(0);
        View screenUnlockMenu = (View) this.unlockMenuRef.getValue();
        Intrinsics.checkExpressionValueIsNotNull(screenUnlockMenu, "screenUnlockMenu");
        screenUnlockMenu.setVisibility(8);
    }

    public ShowLockMenuConsumer(Lazy lockMenuRef, KProperty lockMenuProperty, Lazy unlockMenuRef, KProperty unlockMenuProperty) {
        this.lockMenuRef = lockMenuRef;
        this.lockMenuProperty = lockMenuProperty;
        this.unlockMenuRef = unlockMenuRef;
        this.unlockMenuProperty = unlockMenuProperty;
    }
}
