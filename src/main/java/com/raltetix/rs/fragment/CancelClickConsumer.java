package com.raltetix.rs.fragment;

import android.support.v4.app.Fragment;

import com.raltetix.rs.viewmodel.fragment.CloseViewModel;
import com.raltetix.rs.viewmodel.fragment.TermsViewModel;

import io.reactivex.functions.Consumer;

/** Cancel: on the close screen it cancels the reconnection, on the terms screen it declines. */
final class CancelClickConsumer implements Consumer<Object> {
    private final CloseViewModel closeViewModel;
    private final TermsViewModel termsViewModel;

    CancelClickConsumer(CloseViewModel viewModel) {
        this.closeViewModel = viewModel;
        this.termsViewModel = null;
    }

    CancelClickConsumer(Fragment fragment, TermsViewModel viewModel) {
        this.closeViewModel = null;
        this.termsViewModel = viewModel;
    }

    @Override
    public void accept(Object click) {
        if (closeViewModel != null) {
            closeViewModel.cancel();
        } else {
            termsViewModel.getCancelButtonClickEvent().onNext(kotlin.Unit.INSTANCE);
        }
    }
}
