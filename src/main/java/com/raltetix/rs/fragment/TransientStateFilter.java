package com.raltetix.rs.fragment;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"<anonymous>", "", "it", "", "test", "(Ljava/lang/Integer;)Z"})
final class TransientStateFilter implements Predicate {
    public static final TransientStateFilter INSTANCE = new TransientStateFilter();

    TransientStateFilter() {
    }

    private static boolean isNotTransient(@NotNull Integer num) {
        Intrinsics.checkParameterIsNotNull(num, "it");
        return (num.intValue() == 3 || num.intValue() == 9) ? false : true;
    }

    @Override
    public final boolean test(Object obj) {
        return isNotTransient((Integer) obj);
    }
}
