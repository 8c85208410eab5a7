/*
 * Posts update-info requests as URL-encoded form data and returns the response text.
 * fetchUpdateInfo builds the model_code, os_version and signedkey parameters, then either goes
 * through ProxyClient when proxy configuration is enabled or opens a direct HttpURLConnection in
 * postStream and reads that stream as UTF-8 lines. encodeParams produces the form body for both
 * paths. fetchUpdateInfo does not throw: failures give an empty string, or the text read so far if
 * reading breaks off.
 */
package com.raltetix.rs.update;

import android.util.Log;

import com.raltetix.rs.app.ContextContainer;
import com.raltetix.rs.connect.config.HttpClient;
import com.raltetix.rs.connect.config.HttpResponse;
import com.raltetix.rs.connect.config.ProxyClient;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.RemoteCallLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public final class WebConnection {

	private final String tag = "WebConnection";

	// connect to web server and get a response
	private InputStream postStream(String serverAddr, HashMap params) {
		// Stays null unless a response stream is obtained, so every failure below returns null.
		InputStream is = null;
		String encodeParam;
		PrintWriter pw = null;
		try {
			encodeParam = encodeParams(params);
			RemoteCallLog.info(tag, "connectByHttpPost serverAddr : " + serverAddr);
			RemoteCallLog.info(tag, "connectByHttpPost param : " + encodeParam);
			String downDefaultAddress = serverAddr;

			String contentType = "application/x-www-form-urlencoded";
			// Allows 15000 ms, that is 15 seconds, to connect and 15 seconds for any single read
			// to wait for data.
			final String connectTimeoutParam = "15000";
			final String readTimeoutParam = "15000";

			// Server
			String server = downDefaultAddress; // serverAddr
			HttpURLConnection url = HttpClient.openConnection(server);
			int connectTimeout = Integer.parseInt(connectTimeoutParam);
			url.setConnectTimeout(connectTimeout);
			int readTimeout = Integer.parseInt(readTimeoutParam);
			url.setReadTimeout(readTimeout);

			boolean useCache = false;
			url.setUseCaches(useCache);

			boolean doOutput = true;
			url.setDoOutput(doOutput);

			String requestMethod = "POST";
			url.setRequestMethod(requestMethod);
			String userAgent = "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.0)";
			String contentTypeName = "User-Agent";
			url.setRequestProperty(contentTypeName, userAgent);

			String acp = "image/gif, image/x-xbitmap, image/jpeg, image/pjpeg, application/x-shockwave-flash, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*";
			String keep = "Accept";
			url.setRequestProperty(keep, acp);

			String lang = "ko";
			String language = "Accept-Language";
			url.setRequestProperty(language, lang);

			String gzip = "gzip";
			String encodeing = "Accept-Encoding";
			url.setRequestProperty(encodeing, gzip);

			String closeRetOrHold = "close";
			String header = "Connection";
			url.setRequestProperty(header, closeRetOrHold);

			url.setRequestProperty("Content-type", contentType);
			// setFollowRedirects is static and changes the default for every HttpURLConnection
			// created later in the process; the next line sets it for this connection.
			HttpURLConnection.setFollowRedirects(true);
			url.setInstanceFollowRedirects(true);

			// The body must be written and flushed before getResponseCode, which sends the request
			// and reads the status line.
			pw = new PrintWriter(url.getOutputStream());
			pw.print(encodeParam);
			pw.flush();

			int responseCode = url.getResponseCode();
			// -1 means the response was not valid HTTP; the finally block still closes the writer.
			if (responseCode == -1)
				return null;

			HttpURLConnection conn = url;
			String contentEncoding = null;
			// A missing header becomes a placeholder so that contains() can run; any value
			// containing gzip wraps the stream in GZIPInputStream.
			contentEncoding = conn.getHeaderField("content-Encoding");
			if (contentEncoding == null)
				contentEncoding = "unEncoding";

			// getInputStream throws for HTTP statuses of 400 and above, and that lands in the
			// generic catch below.
			InputStream inputStream = conn.getInputStream();

			if (contentEncoding.contains("gzip"))
				is = new GZIPInputStream(inputStream);
			else
				is = inputStream;

		} catch (UnknownHostException e) {
			// Unknown hosts get their own report code and ERR_NO_HOST, and other failures below
			// get a different code and ERR_WEB; both then return null.
			String errorTitle = "Update Server Error : " + e.getMessage();
			String errorBody = Log.getStackTraceString(e);
			ErrorLogReport.init(ContextContainer.getInstance().getApplicationContext());
			ErrorLogReport.reportDetailError("63004", errorTitle, errorBody);
			RCException ex = new RCException(this, RCException.ERR_NO_HOST, e.getMessage());
			ex.logError();
		} catch (Exception e) {
			String errorTitle = "Update Server Error : " + e.getMessage();
			String errorBody = Log.getStackTraceString(e);
			ErrorLogReport.init(ContextContainer.getInstance().getApplicationContext());
			ErrorLogReport.reportDetailError("63002", errorTitle, errorBody);
			RCException ex = new RCException(this, RCException.ERR_WEB, e.getMessage());
			ex.logError();
		} finally {
			// Only the writer is closed here; the returned stream is left for the caller to close.
			if (pw != null)
				pw.close();
		}
		return is;
	}

	// connect to web server and get a response
	private static String postForString(String serverAddr, HashMap params) {
		String result = "";
		try {
			String encodeParam = encodeParams(params);
			RemoteCallLog.info("WebConnection", "connectByHttpPost serverAddr : " + serverAddr);
			RemoteCallLog.info("WebConnection", "connectByHttpPost param : " + encodeParam);
			String downDefaultAddress = serverAddr;
			String contentType = "application/x-www-form-urlencoded";
			HashMap headerProperty = new HashMap();
			headerProperty.put("Accept", "image/gif, image/x-xbitmap, image/jpeg, image/pjpeg, application/x-shockwave-flash, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
			headerProperty.put("Accept-Language", "ko");
			headerProperty.put("Accept-Encoding", "gzip");
			headerProperty.put("Connection", "close");
			headerProperty.put("Content-type", contentType);

			HttpResponse response = ProxyClient.sendRequest(downDefaultAddress, headerProperty, encodeParam);

			int responseCode = response.statusCode;
			if (responseCode != 200) {

				RemoteCallLog.error("WebConnection", "responseCode : " + responseCode);
				RemoteCallLog.error("WebConnection", "errorMessage : " + response.body);
				return result;
			}

			result = response.body;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// request for update info and get a return xml
	public final String fetchUpdateInfo(String serverAddr, String model_code, String os_version, String signkey) {
		String result = "";

		try {
			HashMap params = new HashMap();
			params.put("model_code", model_code);
			params.put("os_version", os_version);
			params.put("signedkey", signkey);

			if (SettingPreferences.getProxyConfigEnabled())
				return postForString(serverAddr, params);

			InputStream is = postStream(serverAddr, params);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			try {
				String str;
				while ((str = reader.readLine()) != null) {
					result += str;
				}
			} finally {
				// Closing the reader also closes the stream it wraps, including any
				// GZIPInputStream.
				reader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	// encoding params to "key=value&key=value&key=value"
	private static String encodeParams(HashMap paramsMap) {
		if (paramsMap == null)
			throw new IllegalArgumentException("argument is null");

		Set s = paramsMap.keySet();
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		for (Iterator it = s.iterator(); it.hasNext();) {
			// The separator goes before every pair except the first.
			if (flag) {
				flag = false;
			} else {
				sb.append('&');
			}
			String key = (String) it.next();
			String value = (String) paramsMap.get(key);

			// The value is written as given, so a caller must pass it already encoded.
			if (key.equals("encurid")) { // URL encoding이 필요 없는 경우
				sb.append(key);
				sb.append('=');
				sb.append(value);
			} else {
				try {
					String param1 = URLEncoder.encode(key, "UTF-8");
					sb.append(param1);
					sb.append('=');
					String param2 = URLEncoder.encode(value, "UTF-8");
					sb.append(param2);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}

		return sb.toString();
	}

}
