package com.raltetix.rs.reverse;

import android.os.SystemClock;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

import java.util.concurrent.Callable;

import kotlin.Metadata;

import org.json.JSONException;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u001e\u0012\u0004\u0012\u00020\u0002\u0012\u0014\u0012\u0012 \u0005*\b\u0018\u00010\u0003R\u00020\u00040\u0003R\u00020\u00040\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lkotlin/Pair;", "", "Lcom/raltetix/rs/net/web/GateInfo$GetReverseCodeResponse;", "Lcom/raltetix/rs/net/web/GateInfo;", "kotlin.jvm.PlatformType", "call"})
final class FetchReverseCodeTask implements Callable
{
    public static final FetchReverseCodeTask INSTANCE;
    
    static {
        INSTANCE = new FetchReverseCodeTask();
    }
    
    // Pairs the request time with the gate's response.
    private static kotlin.Pair fetchReverseCode() throws RCException, JSONException {
        final Long value = SystemClock.elapsedRealtime();
        return new kotlin.Pair(value, GateInfo.getInstance().requestAccessCode(ReverseConnector.getDeviceKey(), ReverseConnector.getDeviceId()));
    }
    
    @Override
    public final Object call() throws RCException, JSONException {
        return fetchReverseCode();
    }
}
