package com.raltetix.rs.reverse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u0096\u0001\u0012D\u0012B\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012 \u0006*\b\u0018\u00010\u0004R\u00020\u00050\u0004R\u00020\u0005 \u0006* \u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012 \u0006*\b\u0018\u00010\u0004R\u00020\u00050\u0004R\u00020\u0005\u0018\u00010\u00020\u0002 \u0006*J\u0012D\u0012B\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012 \u0006*\b\u0018\u00010\u0004R\u00020\u00050\u0004R\u00020\u0005 \u0006* \u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012 \u0006*\b\u0018\u00010\u0004R\u00020\u00050\u0004R\u00020\u0005\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0007\u001a\u00020\bH\n\u00a2\u0006\u0002\b\t", d2 = {"<anonymous>", "Lio/reactivex/Single;", "Lkotlin/Pair;", "", "Lcom/raltetix/rs/net/web/GateInfo$GetReverseCodeResponse;", "Lcom/raltetix/rs/net/web/GateInfo;", "kotlin.jvm.PlatformType", "it", "", "apply"})
final class GetCodeErrorMapper implements io.reactivex.functions.Function
{
    public static final GetCodeErrorMapper INSTANCE;
    
    static {
        INSTANCE = new GetCodeErrorMapper();
    }
    
    @Override
    public final Object apply(final Object t) {
        Intrinsics.checkParameterIsNotNull((Object)t, "it");
        return io.reactivex.Single.error((Throwable)ReverseConnector.toNetworkError(ReverseConnector.INSTANCE, (Throwable)t, 63904));
    }
}
