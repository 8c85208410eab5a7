package com.raltetix.rs.dialog;

import android.view.View;

import com.raltetix.rs.viewmodel.dialog.InputDialogFragmentViewModel;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * A click on the input dialog's negative button: hides the keyboard and hands the click to the model.
 */
final class NegativeButtonAction implements Consumer<Unit> {
    final InputDialogFragment fragment;
    final InputDialogFragmentViewModel model;
    final View button;

    NegativeButtonAction(InputDialogFragment fragment, InputDialogFragmentViewModel model, View button) {
        this.fragment = fragment;
        this.model = model;
        this.button = button;
    }

    @Override
    public final void accept(Unit it) {
        InputDialogFragment.hideKeyboard(button);
        model.getNegativeButtonClickEvent().onNext(it);
    }
}
