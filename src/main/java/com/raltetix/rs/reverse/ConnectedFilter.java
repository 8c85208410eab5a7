package com.raltetix.rs.reverse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Lcom/raltetix/rs/model/PushServerConnection;", "test"})
final class ConnectedFilter implements io.reactivex.functions.Predicate
{
    public static final ConnectedFilter INSTANCE;
    
    static {
        INSTANCE = new ConnectedFilter();
    }
    
    @Override
    public final boolean test(final Object t) {
        final PushServerConnection pushServerConnection = (PushServerConnection)t;
        Intrinsics.checkParameterIsNotNull((Object)pushServerConnection, "it");
        return pushServerConnection.isConnected();
    }
}
