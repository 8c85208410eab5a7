package com.raltetix.rs.connect.config;

/**
 * One HTTP answer as ProxyClient reads it: where it was redirected (or null), the status and the
 * body text.
 */
public final class HttpResponse {

	public final String redirectUrl;
	public final int statusCode;
	public final String body;

	public HttpResponse(String redirectUrl, int statusCode, String body) {
		this.redirectUrl = redirectUrl;
		this.statusCode = statusCode;
		this.body = body;
	}
}
