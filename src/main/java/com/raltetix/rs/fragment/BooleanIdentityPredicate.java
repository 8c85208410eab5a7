package com.raltetix.rs.fragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>",
        "", "it", "test", "(Ljava/lang/Boolean;)Ljava/lang/Boolean;"})
final class BooleanIdentityPredicate implements Predicate {
    public static final BooleanIdentityPredicate INSTANCE = new BooleanIdentityPredicate();

    BooleanIdentityPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        Boolean value = (Boolean) o;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "it");
        return value;
    }

    @NotNull
    private static Boolean identity(@NotNull Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool;
    }
}
