/*
 * Accepts an old and a current count only when the old one is larger. For example, (3, 2) gives
 * true, so as a back stack predicate it fires when entries are removed.
 */
package com.raltetix.rs.util.rx;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class GreaterThanPredicate extends Lambda implements Function2 {
    public static final GreaterThanPredicate INSTANCE = new GreaterThanPredicate();

    @Override
    public final Object invoke(Object oldCount, Object currentCount) {
        return ((Number) oldCount).intValue() > ((Number) currentCount).intValue();
    }

    GreaterThanPredicate() {
        super(2);
    }

    private static boolean invoke(int i, int i2) {
        return i > i2;
    }
}
