package com.raltetix.rs.util.rx;

import android.app.Dialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import kotlin.Unit;

/** Emits Unit each time the dialog is shown, until disposed. */
public final class DialogShowEventObservable extends Observable<Unit> {
    private final Dialog dialog;

    public DialogShowEventObservable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        DialogShowListener listener = new DialogShowListener(dialog, observer);
        observer.onSubscribe(listener);
        dialog.setOnShowListener(listener);
    }
}
