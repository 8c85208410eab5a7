package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>",
    "", "it", "test", "(Ljava/lang/Boolean;)Z"})
final class InvertBooleanPredicate2 implements io.reactivex.functions.Predicate {
    public static final InvertBooleanPredicate2 INSTANCE = new InvertBooleanPredicate2();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "it");
        return !bool.booleanValue();
    }

    private static boolean negate(@org.jetbrains.annotations.NotNull Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "it");
        return !bool.booleanValue();
    }
}
