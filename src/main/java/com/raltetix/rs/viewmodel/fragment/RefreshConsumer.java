package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0003*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"}, d2 = {"<anonymous>", "", "it", "kotlin.jvm.PlatformType", "accept", "(Lkotlin/Unit;)V"})
final class RefreshConsumer implements io.reactivex.functions.Consumer {
    final TermsViewModel viewModel;

    private void refresh() {
        TermsViewModel.cancel(this.viewModel);
    }

    @Override
    public final void accept(Object obj) {
        TermsViewModel.cancel(this.viewModel);
    }

    RefreshConsumer(TermsViewModel model) {
        this.viewModel = model;
    }
}
