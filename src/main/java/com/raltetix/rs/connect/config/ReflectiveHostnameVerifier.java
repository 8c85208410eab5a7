/*
 * Accepts a TLS host only when the platform's default hostname check and HttpClient.verifySession
 * both pass; either one failing rejects the connection.
 */
package com.raltetix.rs.connect.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class ReflectiveHostnameVerifier implements HostnameVerifier {
   public final boolean verify(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session) && HttpClient.verifySession(session);
   }
}
