package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>", "", "it", "apply", "(Ljava/lang/Integer;)I"})
final class ClosableStateVisibility implements Function {
    public static final ClosableStateVisibility INSTANCE = new ClosableStateVisibility();

    ClosableStateVisibility() {
    }

    // 0 is View.VISIBLE, 8 is View.GONE
    private static int closableVisibilityOf(@NotNull Integer num) {
        Intrinsics.checkParameterIsNotNull(num, "it");
        return (num.intValue() == 0 || num.intValue() == 1 || num.intValue() == 4 || num.intValue() == 6 || num.intValue() == 7) ? 0 : 8;
    }

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(closableVisibilityOf((Integer) obj));
    }
}
