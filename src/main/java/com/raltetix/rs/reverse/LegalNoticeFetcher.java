/*
 * Fetches the legal notice for one Language as a raw JSON string from the server, wrapped as a
 * Callable so TermsQuery can run it on a background scheduler. The notice is selected by the
 * language's key and a fixed support type of 4.
 */
package com.raltetix.rs.reverse;

import android.text.TextUtils;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.connect.config.HttpClient;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.QueryStringBuilder;

import java.util.concurrent.Callable;

final class LegalNoticeFetcher implements Callable<String> {
    /**
     * Only its key is read, as the legalNoticeId query value.
     */
    final Language language;

    // Same request as call(), but addressed through the stored auth server settings; not called
    private String fetchLegalNoticeDetail() throws RCException {
        GateInfo gateInfo = GateInfo.getInstance();
        String legalNoticeId = this.language.getKey();
        HttpClient httpClient = new HttpClient();
        boolean sslEnabled = SettingPreferences.getAuthServerSslEnabled();
        String url = AppContext.withTrailingSlash(GateInfo.buildBaseUrl(sslEnabled, SettingPreferences.getAuthServerAddress())) + "legal_notice/legalNoticeDetail";
        QueryStringBuilder query = new QueryStringBuilder();
        query.append("legalNoticeId", legalNoticeId);
        query.append("supportType", Short.valueOf((short) 4));
        String queryJson = httpClient.queryJson(url, query.toString());
        if (TextUtils.isEmpty(queryJson)) {
            throw new RCException(gateInfo, 63006);
        }
        return queryJson;
    }

    LegalNoticeFetcher(Language language) {
        this.language = language;
    }

    @Override
    public final String call() throws RCException {
        GateInfo gateInfo = GateInfo.getInstance();
        String legalNoticeId = this.language.getKey();
        HttpClient httpClient = new HttpClient();
        StringBuilder stringBuilder = new StringBuilder();
        // The base URL comes from GateInfo's host and secure flag, with a trailing slash added so
        // the path can be appended directly.
        stringBuilder.append(AppContext.withTrailingSlash(GateInfo.buildBaseUrl(GateInfo.isSecureServer(), GateInfo.getServerHost())));
        stringBuilder.append("legal_notice/legalNoticeDetail");
        QueryStringBuilder query = new QueryStringBuilder();
        query.append("legalNoticeId", legalNoticeId);
        // supportType is sent as a Short value of 4, the same as in fetchLegalNoticeDetail.
        query.append("supportType", Short.valueOf((short) 4));
        String queryJson = httpClient.queryJson(stringBuilder.toString(), query.toString());
        // TextUtils.isEmpty is true for both a null and an empty body, and either case becomes an
        // RCException with code 63006 instead of a value.
        if (!TextUtils.isEmpty(queryJson)) {
            return queryJson;
        }
        throw new RCException(gateInfo, 63006);
    }
}
