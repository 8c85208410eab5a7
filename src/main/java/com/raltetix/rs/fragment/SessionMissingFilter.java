package com.raltetix.rs.fragment;

import android.os.Bundle;

import com.raltetix.rs.bind.ServiceBinder;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Landroid/os/Bundle;", "test"})
final class SessionMissingFilter implements Predicate {
    public static final SessionMissingFilter INSTANCE = new SessionMissingFilter();

    SessionMissingFilter() {
    }

    // Passes only while no session is active and no binder instance exists.
    @Override
    public final boolean test(Object it) {
        Intrinsics.checkParameterIsNotNull((Bundle) it, "it");
        return !ServiceBinder.sessionActive && ServiceBinder.getInstance() == null;
    }
}
