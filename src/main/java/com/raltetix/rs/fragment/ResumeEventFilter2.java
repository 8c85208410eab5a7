package com.raltetix.rs.fragment;

@kotlin.ac(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", e = {"<anonymous>", "", "it", "Landroid/arch/lifecycle/Lifecycle$Event;", "test"})
final class ResumeEventFilter2 implements io.reactivex.e.r {
    public static final ResumeEventFilter2 INSTANCE = new ResumeEventFilter2();

    ResumeEventFilter2() {
    }

    private static boolean isResume(@org.b.a.d android.arch.lifecycle.p pVar) {
        kotlin.k.b.aj.b(pVar, "it");
        return pVar == android.arch.lifecycle.p.ON_RESUME;
    }

    @Override
    public final boolean test(Object obj) {
        return isResume((android.arch.lifecycle.p) obj);
    }
}
