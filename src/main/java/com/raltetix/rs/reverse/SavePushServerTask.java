package com.raltetix.rs.reverse;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

import java.util.concurrent.Callable;

import kotlin.Metadata;

import org.json.JSONException;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "call"})
final class SavePushServerTask implements Callable
{
    final String host;
    
    SavePushServerTask(final String host) {
        this.host = host;
    }
    
    @Override
    public final Object call() throws RCException, JSONException {
        GateInfo.getInstance().savePushServer(ReverseConnector.getDeviceKey(), this.host, "A");
        return kotlin.Unit.INSTANCE;
    }
}
