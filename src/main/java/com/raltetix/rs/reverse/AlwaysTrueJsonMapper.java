/*
 * Ignores its input and always yields boxed true, so every item reaching this mapper becomes true.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;

final class AlwaysTrueJsonMapper
implements Function {
    public static final AlwaysTrueJsonMapper INSTANCE = new AlwaysTrueJsonMapper();

    AlwaysTrueJsonMapper() {
    }

    @Override
    public final Object apply(Object object) {
        boolean bl = true;
        return bl;
    }
}
