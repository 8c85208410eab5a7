/*
 * On each Unit signal, pushes false into the view model's menu-shown stream, whereas
 * DisconnectObserver toggles it.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

final class ResetFlagObserver implements Consumer<Unit> {
    final ReverseConnViewModel viewModel;

    ResetFlagObserver(ReverseConnViewModel reverseConnViewModel) {
        this.viewModel = reverseConnViewModel;
    }

    @Override
    public final void accept(Unit unit) {
        this.viewModel.getMenuShown().onNext(Boolean.valueOf(false));
    }
}
