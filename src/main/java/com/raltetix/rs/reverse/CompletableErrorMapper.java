package com.raltetix.rs.reverse;

import io.reactivex.Completable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lio/reactivex/Completable;", "kotlin.jvm.PlatformType", "it", "", "apply"})
final class CompletableErrorMapper implements io.reactivex.functions.Function
{
    public static final CompletableErrorMapper INSTANCE;
    
    static {
        INSTANCE = new CompletableErrorMapper();
    }
    
    @Override
    public final Object apply(final Object t) {
        Intrinsics.checkParameterIsNotNull((Object)t, "it");
        return Completable.error((Throwable)ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, (Throwable)t, 63908));
    }
}
