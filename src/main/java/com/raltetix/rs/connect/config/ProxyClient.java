/*
 * Sends one GET or POST through the HTTP proxy set in SettingPreferences and returns the status
 * code, body and Location header as an HttpResponse. The instance builds a TLS context and socket
 * factory once in initTls and reuses them. Each call builds a new CloseableHttpClient with proxy
 * credentials for NTLM, Digest or Basic, 15-second timeouts and lax redirects, and closes it when
 * done. parseParams splits query strings and form bodies into name/value pairs, and readBody turns
 * the entity into a string, unzipping gzip. The static sendRequest works on the single instance
 * held by ProxyClientHolder.
 */
package com.raltetix.rs.connect.config;

import android.text.TextUtils;

import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.RemoteCallLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.NTCredentials;
import org.apache.http.client.config.AuthSchemes;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContexts;
import org.apache.http.impl.auth.BasicSchemeFactoryHC4;
import org.apache.http.impl.auth.DigestSchemeFactoryHC4;
import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class ProxyClient {
	
	private static final String LOG_TAG = "RSProxyClient";
	
	/**
	 * Milliseconds, so 15 seconds, used for the connect, socket-read and connection-request
	 * timeouts.
	 */
	private static final int HTTP_CONNECTION_TIMEOUT = 15000;
	
	/**
	 * Both TLS fields stay null until initTls completes; the clients built per request then share
	 * them.
	 */
	private SSLContext sslContext = null;
	private SSLConnectionSocketFactory sslSocketFactory = null;
	
	/**
	 * Set only after every TLS step succeeds, so a failed attempt is retried on the next initTls
	 * call.
	 */
	private boolean initialized = false;
	/**
	 * A null postData sends a GET; any non-null postData sends a POST, and "" sends a POST with no
	 * body. headersArray is iterated directly, so it must be non-null, with String keys and
	 * values.
	 */
	public static HttpResponse sendRequest(String url, Map headersArray,
			String postData) throws IOException, URISyntaxException,
			KeyManagementException, NoSuchAlgorithmException {
		ProxyClient instance = ProxyClientHolder.client;
		// The constructor swallows TLS setup errors, so setup is tried again here; a failure now
		// reaches the caller as an exception.
		instance.initTls();
		
		String proxyServerAddr = SettingPreferences.getProxyServerAddress();
		int proxyServerPort = SettingPreferences.getProxyServerPort();
		
		String proxyAuthUserName = SettingPreferences.getProxyAuthUserName();
		String proxyAuthPassword = SettingPreferences.getProxyAuthPassword();
		
		Registry<AuthSchemeProvider> authSchemeRegistry =
                RegistryBuilder
                        .<AuthSchemeProvider>create()
                        .register(AuthSchemes.NTLM, new NTLMSchemeFactory())
                        .register(AuthSchemes.DIGEST, new DigestSchemeFactoryHC4())
                        .register(AuthSchemes.BASIC, new BasicSchemeFactoryHC4())
                        .build();

		// Workstation and domain are empty; the same credentials serve whichever of the three
		// registered schemes the proxy asks for.
		Credentials credentials = new NTCredentials(proxyAuthUserName, proxyAuthPassword, "", "");

		BasicCredentialsProvider credsProvider = new BasicCredentialsProvider();
		// The scope is limited to the proxy's host and port, so these credentials are matched only
		// for that endpoint.
		credsProvider.setCredentials(new AuthScope(proxyServerAddr, proxyServerPort) , credentials);
		
		HttpHost proxyHost = new HttpHost(proxyServerAddr, proxyServerPort);
		
		HttpParams basicHttpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(basicHttpParams, HTTP_CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(basicHttpParams, HTTP_CONNECTION_TIMEOUT);
		
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectionRequestTimeout(HTTP_CONNECTION_TIMEOUT)
				.setSocketTimeout(HTTP_CONNECTION_TIMEOUT)
				.setConnectTimeout(HTTP_CONNECTION_TIMEOUT)
				.setRedirectsEnabled(true)
				.setStaleConnectionCheckEnabled(true)
				.build();
		
		// disableAuthCaching stops earlier authentication results from being cached for reuse, and
		// LaxRedirectStrategy also follows redirects of POST requests.
		CloseableHttpClient client = HttpClients.custom()
				.setDefaultRequestConfig(requestConfig)
				.setSslcontext(instance.sslContext)
				.setSSLSocketFactory(instance.sslSocketFactory)
				.setProxy(proxyHost) 
				.setDefaultAuthSchemeRegistry(authSchemeRegistry)
				.setDefaultCredentialsProvider(credsProvider)
				.disableAuthCaching()
				.setRedirectStrategy(new LaxRedirectStrategy())
				.build();
		
		HttpRequestBase httpMethod;
		
		if (postData != null) {
			HttpPost httpPost = new HttpPost(url);
		
			// An empty body must skip parseParams, which throws IllegalArgumentException on empty
			// input.
			if (!TextUtils.isEmpty(postData)) {
				List<NameValuePair> nvps = parseParams(postData);
				
				httpPost.setEntity(new UrlEncodedFormEntity(nvps));
			}
			httpMethod = httpPost;
		} else { // get 
			URIBuilder builder;
			
			if (!url.contains("?")) {
				builder = new URIBuilder(url);
			} else {
				String[] urls = url.split("\\?", 2);
				
				builder = new URIBuilder(urls[0]);
				if (!TextUtils.isEmpty(urls[1])) {
					for (NameValuePair nvp : parseParams(urls[1])) {
						// Pairs are decoded first because URIBuilder encodes added parameters
						// itself; "x%20y" becomes "x y" and is encoded once when the URI is built.
						builder.addParameter(URLDecoder.decode(nvp.getName(), "UTF-8"),
								URLDecoder.decode(nvp.getValue(), "UTF-8"));
					}
				}
			}
			
			HttpGet httpGet = new HttpGet(builder.build());
			
			httpMethod = httpGet;
		}
		
		// header
		for (Object key : headersArray.keySet()) {
			// setHeader replaces any earlier header with the same name on this request.
			httpMethod.setHeader((String)key, (String)headersArray.get(key));
		}

		CloseableHttpResponse httpResponse = null;
		try {
			httpResponse = client.execute(httpMethod);
			int responseCode = httpResponse.getStatusLine().getStatusCode();
			
			HttpEntity entity = httpResponse.getEntity();
			String responseBody = readBody(entity);
			
			RemoteCallLog.debug(LOG_TAG, "ResCode : " + responseCode);
			RemoteCallLog.debug(LOG_TAG, "ResData = " + responseBody);
			
			String location = null;
			
			// Location stays null when the final response has no such header.
			if (httpResponse.containsHeader("Location")) {
				location = httpResponse.getFirstHeader("Location").getValue();
			}

			return new HttpResponse(location, responseCode, responseBody);
		} finally {
			// The response and then the client are closed even when execute or readBody throws.
			if (httpResponse != null) {
				httpResponse.close();
			}
			client.close();
		}
	}
	
	/**
	 * The dummy byte gives ProxyClientHolder a package-visible way to create the instance while
	 * the no-argument constructor stays private.
	 */
	ProxyClient(byte unused) {
		this();
	}
	
	private ProxyClient() {
		try {
			// A failure is only printed; initialized stays false, so sendRequest retries TLS setup
			// and reports the error then.
			initTls();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a TLS context and re-initialises it with ProxyTrustManager as the only trust manager
	 * and no key managers, so no client certificate is offered. It then wraps the context's socket
	 * factory in TlsSocketFactory, with the browser-compatible hostname verifier.
	 */
	private void initTls() throws KeyManagementException, NoSuchAlgorithmException {
		if (initialized) return;
		
		sslContext = SSLContexts.custom()
				.useTLS()
				.setSecureRandom(new SecureRandom())
				.build();
		
		sslContext.init(null, new X509TrustManager[] {new ProxyTrustManager(this)}, null);

		sslSocketFactory = new SSLConnectionSocketFactory(
				new TlsSocketFactory(sslContext.getSocketFactory()), SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

		initialized = true;
	}
	
	/**
	 * Does the same work as sendRequest but on this instance. A null header map is skipped, and
	 * query pairs are added without URL decoding.
	 */
	private HttpResponse sendRequestInternal(String url, Map headersArray, String postData)
									throws IOException, URISyntaxException, KeyManagementException, NoSuchAlgorithmException {
		initTls();
		
		String proxyServerAddr = SettingPreferences.getProxyServerAddress();
		int proxyServerPort = SettingPreferences.getProxyServerPort();
		
		String proxyAuthUserName = SettingPreferences.getProxyAuthUserName();
		String proxyAuthPassword = SettingPreferences.getProxyAuthPassword();

		Registry<AuthSchemeProvider> authSchemeRegistry =
				RegistryBuilder
						.<AuthSchemeProvider>create()
						.register(AuthSchemes.NTLM, new NTLMSchemeFactory())
						.register(AuthSchemes.DIGEST, new DigestSchemeFactoryHC4())
						.register(AuthSchemes.BASIC, new BasicSchemeFactoryHC4())
						.build();

		Credentials credentials = new NTCredentials(proxyAuthUserName, proxyAuthPassword, "", "");

		BasicCredentialsProvider credsProvider = new BasicCredentialsProvider();
		credsProvider.setCredentials(new AuthScope(proxyServerAddr, proxyServerPort) , credentials);

		HttpHost proxyHost = new HttpHost(proxyServerAddr, proxyServerPort);
		
		HttpParams basicHttpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(basicHttpParams, HTTP_CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(basicHttpParams, HTTP_CONNECTION_TIMEOUT);
		
		RequestConfig requestConfig = RequestConfig.custom()
				.setConnectionRequestTimeout(HTTP_CONNECTION_TIMEOUT)
				.setSocketTimeout(HTTP_CONNECTION_TIMEOUT)
				.setConnectTimeout(HTTP_CONNECTION_TIMEOUT)
				.setRedirectsEnabled(true)
				.setStaleConnectionCheckEnabled(true)
				.build();
		
		CloseableHttpClient client = HttpClients.custom()
				.setDefaultRequestConfig(requestConfig)
				.setSslcontext(sslContext)
				.setSSLSocketFactory(this.sslSocketFactory)
				.setProxy(proxyHost) 
				.setDefaultAuthSchemeRegistry(authSchemeRegistry)
				.setDefaultCredentialsProvider(credsProvider)
				.disableAuthCaching()
				.setRedirectStrategy(new LaxRedirectStrategy())
				.build();
		
		HttpRequestBase httpMethod;
		
		if (postData != null) {
			HttpPost httpPost = new HttpPost(url);
		
			if (!TextUtils.isEmpty(postData)) {
				List<NameValuePair> nvps = parseParams(postData);
				
				httpPost.setEntity(new UrlEncodedFormEntity(nvps));
			}
			httpMethod = httpPost;
		} else { // get 
			URIBuilder builder;
			
			if (!url.contains("?")) {
				builder = new URIBuilder(url);
			} else {
				String[] urls = url.split("\\?", 2);
				
				builder = new URIBuilder(urls[0]);
				if (!TextUtils.isEmpty(urls[1])) {
					// The pairs go in as they appear in the URL, and URIBuilder encodes them when
					// the URI is built.
					builder.addParameters(parseParams(urls[1]));
				}
			}
			
			HttpGet httpGet = new HttpGet(builder.build());
			
			httpMethod = httpGet;
		}
		
		// header
		if (headersArray != null) {
			for (Object key : headersArray.keySet()) {
				httpMethod.setHeader((String)key, (String)headersArray.get(key));
			}
		}

		CloseableHttpResponse httpResponse = client.execute(httpMethod);
		int responseCode = httpResponse.getStatusLine().getStatusCode();
		
		HttpEntity entity = httpResponse.getEntity();
		String responseBody = readBody(entity);
		
		RemoteCallLog.debug(LOG_TAG, "ResCode : " + responseCode);
		RemoteCallLog.debug(LOG_TAG, "ResData = " + responseBody);
		
		String location = null;
		
		if (httpResponse.containsHeader("Location")) {
			location = httpResponse.getFirstHeader("Location").getValue();
		}

		return new HttpResponse(location, responseCode, responseBody);
	}
	
	/**
	 * Returns "" for a null entity or null content stream. Otherwise it decodes gzip when the
	 * Content-Encoding value contains "gzip", so "gzip" and "x-gzip" both match. It reads text in
	 * the platform default charset.
	 */
	private static String readBody(HttpEntity entity) throws IOException {
		if (entity == null) return "";
		
		InputStream in = entity.getContent();
		
		if (in == null) return "";
		
		try {
			if (entity.getContentEncoding() != null) {
				if (entity.getContentEncoding().getValue().contains("gzip")) {
					in = new GZIPInputStream(in);
				}
			}
		} catch (Exception e) {
			// If the gzip stream cannot be opened, in still refers to the undecoded stream and
			// reading goes on.
			e.printStackTrace();
		}
		
		BufferedReader reader = null;
		String line;
		
		StringBuilder stringBuilder = new StringBuilder();
		try {
			reader = new BufferedReader(new InputStreamReader(in));
			while ((line = reader.readLine()) != null) {
				// readLine drops line terminators, so "a\nb" comes back as "ab".
				stringBuilder.append(line);
			}
		} finally {
			if (reader != null) {
				try {
					// Closing the reader also closes the entity's content stream beneath it.
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return stringBuilder.toString();
	}
	
	/**
	 * Splits on "&", then on the first "=" only. "a=1&flag&b=x=y&c=" gives a=1, b="x=y" and c="".
	 * "flag" has no "=", so it is logged and dropped, as is the empty segment in "a=1&&b=2". Null
	 * or empty input throws, so callers check for emptiness first.
	 */
	private static List<NameValuePair> parseParams(String params) {
		if (TextUtils.isEmpty(params)) {
			throw new IllegalArgumentException("Invalid request parmameters");
		}
		
		String[] pair = params.split("&");
		
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		
		for (String str : pair) {
			if (!str.contains("=")) {
				RemoteCallLog.warn(LOG_TAG, "IllegalArgument = " + str);
				continue;
			}
			
			String[] keys = str.split("=", 2);
			
			list.add(new BasicNameValuePair(keys[0], keys[1]));
		}
		
		return list;
	}
}
