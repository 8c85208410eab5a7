package com.raltetix.rs.util.rx;

import android.app.Dialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import kotlin.Unit;

/** Emits Unit each time the dialog is dismissed, until disposed. */
public final class DialogDismissEventObservable extends Observable<Unit> {
    private final Dialog dialog;

    public DialogDismissEventObservable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        DialogDismissListener listener = new DialogDismissListener(dialog, observer);
        observer.onSubscribe(listener);
        dialog.setOnDismissListener(listener);
    }
}
