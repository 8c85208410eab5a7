/*
 * Discards its input and returns Kotlin's Unit, turning a stream of values of any type into a
 * stream of Unit values.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class BooleanConsumerMapper
implements Function {
    public static final BooleanConsumerMapper INSTANCE = new BooleanConsumerMapper();

    BooleanConsumerMapper() {
    }

    @Override
    public final Object apply(Object t) {
        return Unit.INSTANCE;
    }
}
