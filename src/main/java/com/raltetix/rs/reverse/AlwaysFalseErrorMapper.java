/*
 * Ignores its input and always yields boxed false, so any upstream value or error maps to false.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;

final class AlwaysFalseErrorMapper
implements Function {
    public static final AlwaysFalseErrorMapper INSTANCE = new AlwaysFalseErrorMapper();

    AlwaysFalseErrorMapper() {
    }

    @Override
    public final Object apply(Object object) {
        boolean bl = false;
        return bl;
    }
}
