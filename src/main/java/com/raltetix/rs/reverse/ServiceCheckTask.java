package com.raltetix.rs.reverse;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.util.NetworkUtil;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Lio/reactivex/disposables/Disposable;", "kotlin.jvm.PlatformType", "accept"})
final class ServiceCheckTask implements io.reactivex.functions.Consumer
{
    public static final ServiceCheckTask INSTANCE;
    
    static {
        INSTANCE = new ServiceCheckTask();
    }
    
    private static void checkServiceAvailable() throws RCException {
        if (!NetworkUtil.isActiveNetworkConnected()) {
            throw new RCException(ReverseConnector.INSTANCE, 63005);
        }
    }
    
    @Override
    public final void accept(final Object t) throws RCException {
        this.checkServiceAvailable();
    }
}
