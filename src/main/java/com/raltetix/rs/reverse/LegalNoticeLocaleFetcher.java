package com.raltetix.rs.reverse;

import android.text.TextUtils;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.connect.config.HttpClient;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.util.AppContext;

import java.util.concurrent.Callable;

/**
 * Fetches the list of the legal notice's languages (GET legal_notice/localeList) from the current
 * gate server, as LegalNoticeFetcher does for one language's text.
 */
final class LegalNoticeLocaleFetcher implements Callable<String> {
    public static final LegalNoticeLocaleFetcher INSTANCE = new LegalNoticeLocaleFetcher();

    @Override
    public final String call() throws RCException {
        String url = AppContext.withTrailingSlash(GateInfo.buildBaseUrl(GateInfo.isSecureServer(), GateInfo.getServerHost()))
                + "legal_notice/localeList";
        String response = new HttpClient().send(url, "", true, false, true);
        if (TextUtils.isEmpty(response)) {
            throw new RCException(GateInfo.getInstance(), 63006);
        }
        return response;
    }
}
