package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "it", "Lio/reactivex/disposables/Disposable;", "kotlin.jvm.PlatformType", "accept"})
final class DisposableTracker implements io.reactivex.functions.Consumer {
    final TermsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        TermsViewModel.getDisposables(this.viewModel).add(disposable);
    }

    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        TermsViewModel.getDisposables(this.viewModel).add(disposable);
    }

    DisposableTracker(TermsViewModel model) {
        this.viewModel = model;
    }
}
