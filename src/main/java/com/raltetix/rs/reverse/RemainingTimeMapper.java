/*
 * Maps each tick to the time left until a fixed deadline on the elapsedRealtime clock.
 */
package com.raltetix.rs.reverse;

import android.os.SystemClock;

final class RemainingTimeMapper implements io.reactivex.functions.Function<Long, Long> {
    /**
     * Must be on the SystemClock.elapsedRealtime scale, in milliseconds.
     */
    final long deadline;

    @Override
    public final Long apply(Long it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // The incoming value is ignored. For example, deadline 50000 at now 48500 gives 1500, and
        // once the deadline has passed the result is negative.
        return Long.valueOf(deadline - SystemClock.elapsedRealtime());
    }

    RemainingTimeMapper(long deadline) {
        this.deadline = deadline;
    }
}
