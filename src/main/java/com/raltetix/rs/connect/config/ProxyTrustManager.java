/*
 * The trust manager installed in ProxyClient's TLS context. It passes server certificate chains to
 * HttpClient.callReflective, performs no check on client chains, and advertises no accepted
 * issuers.
 */
package com.raltetix.rs.connect.config;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class ProxyTrustManager implements X509TrustManager {
		final ProxyClient owner;
			
			ProxyTrustManager(ProxyClient proxyClient) {
				owner = proxyClient;
			}
			
			@Override
			public final void checkClientTrusted(X509Certificate[] chain, String authType) {
				// no use
			}
			
			@Override
			public final void checkServerTrusted(X509Certificate[] chain, String authType) {
				HttpClient.callReflective(chain, authType);
			}
			
			@Override
			public final X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		}
