package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.Language;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
    "", "it", "Lcom/raltetix/rs/model/TermsQuery$Language;", "kotlin.jvm.PlatformType", "accept"})
final class TermsLanguageConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object obj) {
        applyLanguage((Language) obj);
    }

    private void applyLanguage(Language language) {
        // Each text of the chosen language goes to the view that shows it.
        viewModel.getLanguageTitle().onNext(language.getSelectTitleText());
        viewModel.getLanguageText().onNext(language.getName());
        viewModel.getTermsTitle().onNext(language.getTermsTitleText());
        viewModel.getAgreeCheckBoxText().onNext(language.getAgreeCheckBoxText());
        viewModel.getNextButtonText().onNext(language.getNextButtonText());
        viewModel.getCancelButtonText().onNext(language.getCancelButtonText());
    }

    TermsLanguageConsumer(TermsViewModel termsViewModel) {
        this.viewModel = termsViewModel;
    }

    final TermsViewModel viewModel;
}
