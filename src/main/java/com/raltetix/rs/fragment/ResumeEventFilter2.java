package com.raltetix.rs.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Landroid/arch/lifecycle/Lifecycle$Event;", "test"})
final class ResumeEventFilter2 implements io.reactivex.functions.Predicate {
    public static final ResumeEventFilter2 INSTANCE = new ResumeEventFilter2();

    ResumeEventFilter2() {
    }

    private static boolean isResume(@org.jetbrains.annotations.NotNull android.arch.lifecycle.Lifecycle.Event pVar) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pVar, "it");
        return pVar == android.arch.lifecycle.Lifecycle.Event.ON_RESUME;
    }

    @Override
    public final boolean test(Object obj) {
        return isResume((android.arch.lifecycle.Lifecycle.Event) obj);
    }
}
