/*
 * A two-argument predicate over an old and a current count that accepts every pair. Passed as the
 * predicate of FragmentBackStackChangedListener, it would make every back stack change emit.
 */
package com.raltetix.rs.util.rx;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AlwaysTruePredicate extends Lambda implements Function2 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final Object invoke(Object oldCount, Object currentCount) {
        ((Number) oldCount).intValue();
        ((Number) currentCount).intValue();
        return Boolean.TRUE;
    }

    AlwaysTruePredicate() {
        super(2);
    }

    private static boolean invoke() {
        return true;
    }
}
