package com.raltetix.rs.viewmodel.fragment;

import java.util.Collection;
import java.util.List;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0012\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "it", "", "Lcom/raltetix/rs/model/TermsQuery$Language;", "test"})
final class NonEmptyListFilter implements io.reactivex.functions.Predicate {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "it");
        return !((Collection) list).isEmpty();
    }

    private static boolean isNotEmpty(@org.jetbrains.annotations.NotNull List list) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "it");
        return !((Collection) list).isEmpty();
    }
}
