/*
 * An RxJava consumer that, on any item, hides the lock menu view and shows the unlock menu view.
 * It reads the emitted value only to react to it, and resolves both views from their Lazy holders
 * at the moment the item arrives, not when the consumer is built.
 */
package com.raltetix.rs.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowUnlockMenuConsumer implements Consumer {
    final Lazy lockMenuRef;
    final KProperty lockMenuProperty;
    final Lazy unlockMenuRef;
    final KProperty unlockMenuProperty;

    @Override
    public final void accept(Object obj) {
        // getValue() initializes the Lazy on its first call; a null lock view throws before
        // anything changes, while a null unlock view throws after the lock menu is already hidden.
        View screenLockMenu = (View) this.lockMenuRef.getValue();
        Intrinsics.checkExpressionValueIsNotNull(screenLockMenu, "screenLockMenu");
        // 8 is View.GONE and the 0 below is View.VISIBLE, so after a successful call only the
        // unlock menu shows.
        screenLockMenu.setVisibility(8);
        View screenUnlockMenu = (View) this.unlockMenuRef.getValue();
        Intrinsics.checkExpressionValueIsNotNull(screenUnlockMenu, "screenUnlockMenu");
        screenUnlockMenu.setVisibility(0);
    }

    public ShowUnlockMenuConsumer(Lazy lockMenuRef, KProperty lockMenuProperty, Lazy unlockMenuRef, KProperty unlockMenuProperty) {
        this.lockMenuRef = lockMenuRef;
        this.lockMenuProperty = lockMenuProperty;
        this.unlockMenuRef = unlockMenuRef;
        this.unlockMenuProperty = unlockMenuProperty;
    }
}
