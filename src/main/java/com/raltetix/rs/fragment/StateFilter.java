/*
 * Stateless Rx predicate, shared via INSTANCE, that passes only the integer states equal to 3 or
 * 9.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Predicate;

final class StateFilter implements Predicate<Integer> {
    public static final StateFilter INSTANCE = new StateFilter();

    @Override
    public final boolean test(Integer state) {
        return state.intValue() == 3 || state.intValue() == 9;
    }
}
