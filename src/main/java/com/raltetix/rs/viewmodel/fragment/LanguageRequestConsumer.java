package com.raltetix.rs.viewmodel.fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.raltetix.rs.reverse.Language;
import com.raltetix.rs.reverse.ListDialogModel;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0003*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"}, d2 = {"<anonymous>", "", "it", "kotlin.jvm.PlatformType", "accept", "(Lkotlin/Unit;)V"})
final class LanguageRequestConsumer implements io.reactivex.functions.Consumer {
    final TermsViewModel viewModel;

    private void requestLanguageChange() {
        Language selected = (Language) TermsViewModel.getSelectedLanguage(this.viewModel).getValue();
        List languages = (List) TermsViewModel.getLanguages(this.viewModel).getValue();
        io.reactivex.subjects.BehaviorSubject subject = this.viewModel.getListDialogEvent();
        kotlin.jvm.functions.Function0 nameSupplier = new LanguageNameSupplier(selected);
        List list = languages;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "languages");
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Language) it.next()).getName());
        }
        List nameList = (List) arrayList;
        kotlin.jvm.functions.Function1 selectHandler = new LanguageIndexHandler(this, languages);
        subject.onNext(new ListDialogModel(nameSupplier, nameList, languages.indexOf(selected), selectHandler, (byte) 0));
    }

    @Override
    public final void accept(Object obj) {
        Language selected = (Language) TermsViewModel.getSelectedLanguage(this.viewModel).getValue();
        List languages = (List) TermsViewModel.getLanguages(this.viewModel).getValue();
        io.reactivex.subjects.BehaviorSubject subject = this.viewModel.getListDialogEvent();
        kotlin.jvm.functions.Function0 nameSupplier = new LanguageNameSupplier(selected);
        List list = languages;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "languages");
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Language) it.next()).getName());
        }
        List nameList = (List) arrayList;
        kotlin.jvm.functions.Function1 selectHandler = new LanguageIndexHandler(this, languages);
        subject.onNext(new ListDialogModel(nameSupplier, nameList, languages.indexOf(selected), selectHandler, (byte) 0));
    }

    LanguageRequestConsumer(TermsViewModel model) {
        this.viewModel = model;
    }
}
