package com.raltetix.rscommon.http;

import com.mime.http.entity.multipart.FileFormPart;
import com.mime.http.entity.multipart.FormPart;
import com.mime.http.entity.multipart.MultipartHttpEntity;
import com.mime.http.entity.multipart.StringFormPart;
import com.raltetix.rscommon.CommonController;
import com.raltetix.rscommon.exception.RSException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends the request through a proxy whose address comes from this object's scheme and port fields,
 * using Apache HttpClient.
 */
public final class HttpRequest extends HttpHelper {
    private HttpRequest(int i, String str) {
        super(i, str);
    }

    /**
     * Builds a client routed through the proxy, sends a GET or POST to the request URL and returns
     * the open response. The caller owns it and must close it.
     */
    private CloseableHttpResponse trustAllCertificates() throws IOException {
        if (logging) {
            System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.SimpleLog");
            System.setProperty("org.apache.commons.logging.simplelog.showdatetime", "true");
            System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http", "DEBUG");
            System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http.wire", "DEBUG");
        }
        CredentialsProvider basicCredentialsProvider = new BasicCredentialsProvider();
        basicCredentialsProvider.setCredentials(new AuthScope(this.scheme, this.port), new UsernamePasswordCredentials(this.host, this.path));
        // This uses the same AuthScope as the line above, so these NT credentials replace the
        // username/password pair in the provider.
        basicCredentialsProvider.setCredentials(new AuthScope(this.scheme, this.port), new NTCredentials(this.host, this.path, "", ""));
        if (logging) {
            String.format("Using proxy %s / %d / %s / %s", new Object[]{this.scheme, Integer.valueOf(this.port), this.host, this.path});
            CommonController.start();
        }
        HttpHost httpHost = new HttpHost(this.scheme, this.port);
        // The Basic, Digest and NTLM schemes are tried in that order. The proxy is set on both the
        // request config and the client builder.
        RequestConfig build = RequestConfig.custom().setTargetPreferredAuthSchemes(Arrays.asList(new String[]{"Basic", "Digest", "NTLM"})).setProxy(httpHost).build();
        CloseableHttpClient build2 = HttpClients.custom().setDefaultCredentialsProvider(basicCredentialsProvider).setDefaultRequestConfig(build).setProxy(httpHost).build();
        // Split the request URL into scheme, host, port and path
        String requestUrl = getRequestUrl();
        String urlScheme = "";
        String urlHost = "";
        String urlPort = "";
        String urlPath = "";
        if (requestUrl != null) {
            int indexOf = requestUrl.indexOf("://");
            if (indexOf == -1) {
                urlScheme = "http";
            } else {
                urlScheme = requestUrl.substring(0, indexOf);
                requestUrl = requestUrl.substring(indexOf + 3);
            }
            // 47 is '/'. The path keeps its leading slash, and a URL with no slash gets "/".
            indexOf = requestUrl.indexOf(47);
            if (indexOf == -1) {
                urlPath = "/";
            } else {
                String hostAndPort = requestUrl.substring(0, indexOf);
                urlPath = requestUrl.substring(indexOf);
                requestUrl = hostAndPort;
            }
            // 58 is ':'. With no port the default is 443 for https and 80 otherwise, and
            // requestUrl is left holding just the host, which urlParts uses.
            int indexOf2 = requestUrl.indexOf(58);
            if (indexOf2 == -1) {
                urlPort = "https".equals(urlScheme) ? "443" : "80";
            } else {
                urlHost = requestUrl.substring(0, indexOf2);
                urlPort = requestUrl.substring(indexOf2 + 1);
                requestUrl = urlHost;
            }
        } else {
            // A null URL leaves the port empty, so the parseInt below throws
            // NumberFormatException.
            requestUrl = urlHost;
        }
        String[] urlParts = {urlScheme, requestUrl, urlPort, urlPath};
        // A port that is not a number, as in "h:abc", throws NumberFormatException. That is not an
        // IOException, so createCustomResponse does not convert it.
        HttpHost httpHost2 = new HttpHost(urlParts[1], Integer.parseInt(urlParts[2], 10), urlParts[0]);
        HttpRequestBase httpRequest;
        if (this.requestMethod == RequestMethod.POST) {
            httpRequest = new HttpPost(urlParts[3]);
            AbstractHttpEntity entity;
            if (this.files.size() > 0) {
                List arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                    entry.getKey();
                    entry.getValue();
                    arrayList.add(new StringFormPart());
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) this.files.entrySet()) {
                    entry2.getKey();
                    entry2.getValue();
                    arrayList.add(new FileFormPart('\0'));
                }
                arrayList.toArray(new FormPart[0]);
                entity = new MultipartHttpEntity((byte) 0);
            } else {
                List arrayList2 = new ArrayList();
                for (Map.Entry entry3 : (Set<Map.Entry>) this.params.entrySet()) {
                    String key = (String) entry3.getKey();
                    String value = (String) entry3.getValue();
                    arrayList2.add(new BasicNameValuePair(key, value));
                }
                // Without files, the params are sent URL-encoded as UTF-8.
                entity = new UrlEncodedFormEntity(arrayList2, "UTF-8");
            }
            ((HttpPost) httpRequest).setEntity(entity);
            // The caller's Content-Type is dropped so that it does not sit next to the one the
            // entity supplies.
            this.headers.remove("Content-Type");
        } else {
            httpRequest = new HttpGet(urlParts[3]);
        }
        // put overrides any Connection value the caller set.
        this.headers.put("Connection", "keep-alive");
        for (Map.Entry entry4 : (Set<Map.Entry>) this.headers.entrySet()) {
            httpRequest.addHeader((String) entry4.getKey(), (String) entry4.getValue());
            if (logging) {
                new StringBuilder("[HTTP Headers (proxy)] ").append((String) entry4.getKey()).append(": ").append((String) entry4.getValue());
                CommonController.start();
            }
        }
        return build2.execute(httpHost2, httpRequest);
    }

    @Override
    protected final HttpResult createCustomResponse() throws RSException {
        try {
            return new HttpResultImpl(this, trustAllCertificates());
        } catch (IOException e) {
            throw new RSException(63002);
        }
    }

    /**
     * Builds the same POST body as the POST branch above: URL-encoded UTF-8 params when there are
     * no files.
     */
    private HttpEntity createRequestEntity() throws UnsupportedEncodingException {
        if (this.files.size() > 0) {
            List arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                entry.getKey();
                entry.getValue();
                arrayList.add(new StringFormPart());
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) this.files.entrySet()) {
                entry2.getKey();
                entry2.getValue();
                arrayList.add(new FileFormPart('\0'));
            }
            arrayList.toArray(new FormPart[0]);
            return new MultipartHttpEntity((byte) 0);
        }
        List arrayList2 = new ArrayList();
        for (Map.Entry entry3 : (Set<Map.Entry>) this.params.entrySet()) {
            String str = (String) entry3.getKey();
            String value = (String) entry3.getValue();
            arrayList2.add(new BasicNameValuePair(str, value));
        }
        return new UrlEncodedFormEntity(arrayList2, "UTF-8");
    }
}
