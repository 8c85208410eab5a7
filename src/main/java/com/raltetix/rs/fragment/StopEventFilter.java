package com.raltetix.rs.fragment;

import android.arch.lifecycle.Lifecycle;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Landroid/arch/lifecycle/Lifecycle$Event;", "test"})
final class StopEventFilter implements Predicate {
    public static final StopEventFilter INSTANCE = new StopEventFilter();

    StopEventFilter() {
    }

    private static boolean isStopEvent(@NotNull Lifecycle.Event event) {
        Intrinsics.checkParameterIsNotNull(event, "it");
        return event == Lifecycle.Event.ON_STOP;
    }

    @Override
    public final boolean test(Object obj) {
        return isStopEvent((Lifecycle.Event) obj);
    }
}
