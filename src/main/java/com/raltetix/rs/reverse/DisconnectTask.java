package com.raltetix.rs.reverse;

import java.util.concurrent.Callable;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "call"})
final class DisconnectTask implements Callable
{
    final PushServerConnection connection;
    
    DisconnectTask(final PushServerConnection connection) {
        this.connection = connection;
    }
    
    @Override
    public final Object call() {
        this.connection.disconnect();
        return kotlin.Unit.INSTANCE;
    }
}
