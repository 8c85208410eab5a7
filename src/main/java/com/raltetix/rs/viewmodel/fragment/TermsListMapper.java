package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;

import java.util.List;

import com.raltetix.rs.reverse.Language;
import com.raltetix.rs.reverse.TermsQuery;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "Lcom/raltetix/rs/model/TermsQuery$Language;", "it", "", "apply"})
final class TermsListMapper implements io.reactivex.functions.Function {
    final Application application;

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "it");
        TermsQuery termsQuery = TermsQuery.INSTANCE;
        return TermsQuery.findDefaultLanguage(this.application, list);
    }

    @org.jetbrains.annotations.NotNull
    private Language buildLanguage(@org.jetbrains.annotations.NotNull List list) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "it");
        TermsQuery termsQuery = TermsQuery.INSTANCE;
        return TermsQuery.findDefaultLanguage(this.application, list);
    }

    TermsListMapper(Application application) {
        this.application = application;
    }
}
