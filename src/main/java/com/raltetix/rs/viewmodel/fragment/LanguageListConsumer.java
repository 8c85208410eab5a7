package com.raltetix.rs.viewmodel.fragment;

import java.util.List;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0018\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\u0010\0\u001a\u00020\u00012*\u0010\u0002\u001a&\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u0004 \u0005*\u0012\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u0004\u0018\u00010\u00060\u0003H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "it", "", "Lcom/raltetix/rs/model/TermsQuery$Language;", "kotlin.jvm.PlatformType", "", "accept"})
final class LanguageListConsumer implements io.reactivex.functions.Consumer {
    final TermsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        TermsViewModel.getLanguages(this.viewModel).onNext(list);
    }

    private void publishLanguages(List list) {
        TermsViewModel.getLanguages(this.viewModel).onNext(list);
    }

    LanguageListConsumer(TermsViewModel model) {
        this.viewModel = model;
    }
}
