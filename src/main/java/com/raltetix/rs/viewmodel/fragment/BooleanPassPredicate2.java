package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>", "", "it", "test", "(Ljava/lang/Boolean;)Ljava/lang/Boolean;"})
public final class BooleanPassPredicate2 implements io.reactivex.functions.Predicate<Boolean> {
    public static final BooleanPassPredicate2 INSTANCE = new BooleanPassPredicate2();

    @Override
    public final boolean test(Boolean value) {
        Boolean flag = value;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(flag, "it");
        return flag.booleanValue();
    }

    @org.jetbrains.annotations.NotNull
    private static Boolean identity(@org.jetbrains.annotations.NotNull Boolean value) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "it");
        return value;
    }
}
