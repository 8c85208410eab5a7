package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.Language;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class LanguageNameSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Language language;

    @org.jetbrains.annotations.NotNull
    private String readName() {
        return this.language.getSelectTitleText();
    }

    @Override
    public final Object invoke() {
        return this.language.getSelectTitleText();
    }

    LanguageNameSupplier(Language language) {
        super(0);
        this.language = language;
    }
}
