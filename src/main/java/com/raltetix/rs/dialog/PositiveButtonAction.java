package com.raltetix.rs.dialog;

import android.view.View;

import com.raltetix.rs.viewmodel.dialog.InputDialogFragmentViewModel;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * A click on the input dialog's positive button: hides the keyboard and hands the click to the model.
 */
final class PositiveButtonAction implements Consumer<Unit> {
    final InputDialogFragment fragment;
    final InputDialogFragmentViewModel model;
    final View button;

    PositiveButtonAction(InputDialogFragment fragment, InputDialogFragmentViewModel model, View button) {
        this.fragment = fragment;
        this.model = model;
        this.button = button;
    }

    @Override
    public final void accept(Unit it) {
        InputDialogFragment.hideKeyboard(button);
        model.getPositiveButtonClickEvent().onNext(it);
    }
}
