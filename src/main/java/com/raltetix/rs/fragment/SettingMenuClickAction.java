/*
 * Bridges a no-argument click callback to the view model: each invoke pushes Unit onto the
 * setting-menu event stream, so subscribers of getSettingMenuEvent react to the click.
 */
package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.ReverseConnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingMenuClickAction extends Lambda<Unit> implements Function0<Unit> {
    final ReverseConnFragment fragment;
    final ReverseConnViewModel viewModel;

    SettingMenuClickAction(ReverseConnFragment reverseConnFragment, ReverseConnViewModel reverseConnViewModel) {
        // Arity 0 given to Lambda matches Function0, which takes no arguments.
        super(0);
        this.fragment = reverseConnFragment;
        this.viewModel = reverseConnViewModel;
    }

    @Override
    public final Unit invoke() {
        // Only the view model's stream is touched; the held fragment is not read here.
        this.viewModel.getSettingMenuEvent().onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    private void runViewModelAction() {
        this.viewModel.getSettingMenuEvent().onNext(Unit.INSTANCE);
    }
}
