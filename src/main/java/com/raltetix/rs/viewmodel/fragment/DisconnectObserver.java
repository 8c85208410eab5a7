/*
 * On each Unit signal, takes the first value the menu-shown stream emits and passes it to
 * InvertedBooleanForwarder2, which pushes back its negation, so each signal toggles the flag.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

final class DisconnectObserver implements Consumer<Unit> {
    final ReverseConnViewModel viewModel;

    DisconnectObserver(ReverseConnViewModel reverseConnViewModel) {
        this.viewModel = reverseConnViewModel;
    }

    @Override
    public final void accept(Unit unit) {
        this.viewModel.getMenuShown().firstElement().subscribe(new InvertedBooleanForwarder2(this));
    }
}
