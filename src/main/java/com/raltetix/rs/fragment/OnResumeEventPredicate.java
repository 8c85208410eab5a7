package com.raltetix.rs.fragment;

import android.arch.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "Landroid/arch/lifecycle/Lifecycle$Event;", "test"})
final class OnResumeEventPredicate implements Predicate {
    public static final OnResumeEventPredicate INSTANCE = new OnResumeEventPredicate();

    OnResumeEventPredicate() {
    }

    private static boolean isResumeEvent(@NotNull Lifecycle.Event event) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(event, "it");
        return event == Lifecycle.Event.ON_RESUME;
    }

    @Override
    public final boolean test(Object o) {
        Lifecycle.Event event = (Lifecycle.Event) o;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(event, "it");
        return event == Lifecycle.Event.ON_RESUME;
    }
}
