package com.raltetix.rs.util.rx;

import android.app.Dialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import kotlin.Unit;

/** Emits Unit each time the dialog is canceled, until disposed. */
public final class DialogCancelEventObservable extends Observable<Unit> {
    private final Dialog dialog;

    public DialogCancelEventObservable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        DialogCancelListener listener = new DialogCancelListener(dialog, observer);
        observer.onSubscribe(listener);
        dialog.setOnCancelListener(listener);
    }
}
