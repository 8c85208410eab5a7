package com.raltetix.rs.fragment;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "test"})
final class NonEmptyStringFilter implements Predicate {
    public static final NonEmptyStringFilter INSTANCE = new NonEmptyStringFilter();

    NonEmptyStringFilter() {
    }

    private static boolean isNonEmpty(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return ((CharSequence) str).length() > 0;
    }

    @Override
    public final boolean test(Object obj) {
        return isNonEmpty((String) obj);
    }
}
