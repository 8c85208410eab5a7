package com.raltetix.rscommon.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DelegatingHostnameVerifier implements HostnameVerifier {
    final HttpHelper owner;

    DelegatingHostnameVerifier(HttpHelper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Checks the host name against the server certificate like the platform default does.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
