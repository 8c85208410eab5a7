/*
 * Bridges a dialog's dismiss callback to an RxJava observer, emitting Unit for each dismiss until
 * disposed. The creator must register it as the dialog's dismiss listener and give it to the
 * observer as the disposable. Disposal runs onDispose on the main thread, which detaches it from
 * the dialog.
 */
package com.raltetix.rs.util.rx;

import android.app.Dialog;
import android.content.DialogInterface;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogDismissListener extends MainThreadDisposable implements DialogInterface.OnDismissListener {
    private final Dialog dialog;
    private final Observer<? super Unit> observer;

    public DialogDismissListener(@NotNull Dialog dialog, @NotNull Observer<? super Unit> observer) {
        super();
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.dialog = dialog;
        this.observer = observer;
    }

    @Override
    public final void onDismiss(@Nullable DialogInterface dialogInterface) {
        // Dismissals that arrive after disposal are dropped instead of being forwarded.
        if (!isDisposed()) {
            this.observer.onNext(Unit.INSTANCE);
        }
    }

    @Override
    protected final void onDispose() {
        // Sets the dialog's dismiss listener to null, whichever listener it holds.
        this.dialog.setOnDismissListener(null);
    }
}
