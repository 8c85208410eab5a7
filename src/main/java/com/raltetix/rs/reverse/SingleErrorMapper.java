package com.raltetix.rs.reverse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lio/reactivex/Single;", "Lcom/raltetix/rs/model/PushServerConnection;", "kotlin.jvm.PlatformType", "it", "", "apply"})
final class SingleErrorMapper implements io.reactivex.functions.Function
{
    public static final SingleErrorMapper INSTANCE;
    
    static {
        INSTANCE = new SingleErrorMapper();
    }
    
    @Override
    public final Object apply(final Object t) {
        Intrinsics.checkParameterIsNotNull((Object)t, "it");
        return io.reactivex.Single.error((Throwable)ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, (Throwable)t, 63905));
    }
}
