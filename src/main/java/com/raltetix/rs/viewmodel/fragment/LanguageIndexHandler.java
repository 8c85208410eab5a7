package com.raltetix.rs.viewmodel.fragment;

import java.util.List;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
final class LanguageIndexHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final List languages;
    final LanguageRequestConsumer parent;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        TermsViewModel.getSelectedLanguage(this.parent.viewModel).onNext(this.languages.get(intValue));
        return kotlin.Unit.INSTANCE;
    }

    private void selectLanguageAt(int i) {
        TermsViewModel.getSelectedLanguage(this.parent.viewModel).onNext(this.languages.get(i));
    }

    LanguageIndexHandler(LanguageRequestConsumer parent, List list) {
        super(1);
        this.parent = parent;
        this.languages = list;
    }
}
