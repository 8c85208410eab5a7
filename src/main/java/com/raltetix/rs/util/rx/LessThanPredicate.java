/*
 * Accepts an old and a current count only when the old one is smaller. For example, (2, 3) gives
 * true, so it fires when back stack entries are added.
 */
package com.raltetix.rs.util.rx;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LessThanPredicate extends Lambda implements Function2 {
    public static final LessThanPredicate INSTANCE = new LessThanPredicate();

    @Override
    public final Object invoke(Object oldCount, Object currentCount) {
        return ((Number) oldCount).intValue() < ((Number) currentCount).intValue();
    }

    LessThanPredicate() {
        super(2);
    }

    private static boolean invoke(int i, int i2) {
        return i < i2;
    }
}
