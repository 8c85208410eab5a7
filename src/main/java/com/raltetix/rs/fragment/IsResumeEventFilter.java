/*
 * A stateless singleton RxJava predicate that passes only Lifecycle.Event.ON_RESUME out of a
 * stream of lifecycle events.
 */
package com.raltetix.rs.fragment;

import android.arch.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class IsResumeEventFilter implements Predicate {
    public static final IsResumeEventFilter INSTANCE = new IsResumeEventFilter();

    IsResumeEventFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        // A null event fails this check and throws instead of returning false.
        Intrinsics.checkParameterIsNotNull((Lifecycle.Event) obj, "it");
        // Reference equality is enough because enum constants are singletons; e.g. ON_START gives
        // false and ON_RESUME gives true.
        return obj == Lifecycle.Event.ON_RESUME;
    }

    private static boolean isResume(@NotNull Lifecycle.Event it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it == Lifecycle.Event.ON_RESUME;
    }
}
