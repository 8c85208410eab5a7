/*
 * Builds and sends one HTTP GET or POST through HttpURLConnection, or through a subclass's
 * createCustomResponse while customConnection is on, and returns the reply as text or saves it to
 * a file. Callers fill the headers, params and files maps. openConnection turns them into a
 * request: a query string for GET, or a form or multipart body for POST. execute and
 * downloadToFile wrap each attempt in an HttpResult, follow 301/302/307/308 redirects by
 * overwriting url, and throw RSHttpException on any other status that is not 200. Because a
 * redirect replaces url, the instance keeps the last redirect target after the call returns.
 */
package com.raltetix.rscommon.http;

import com.raltetix.rscommon.CommonController;
import com.raltetix.rscommon.exception.RSException;
import com.raltetix.rscommon.exception.RSHttpException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public abstract class HttpHelper {
    /**
     * Caps the attempts. execute sends at most 3 requests, so it follows at most two redirects,
     * while the exit check in downloadToFile allows up to 4 requests.
     */
    protected static final int MAX_RETRIES = 3;
    protected static final String USER_AGENT = "RALTETIX-HTTPHELPER";
    protected static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";
    protected static final String CONTENT_TYPE_MULTIPART = "multipart/form-data; boundary=";
    protected static final String CRLF = "\r\n";

    /**
     * Read only in the header loop of openConnection.
     */
    protected boolean logging = false;
    protected int requestMethod = RequestMethod.GET;
    protected boolean customConnection = false;
    /**
     * These are raw maps: the code casts header and param keys and values to String and file
     * values to File, so any other type fails with ClassCastException. HashMap keeps no order, so
     * the order of parameters and parts in the request is unspecified.
     */
    protected Map headers = new HashMap();
    protected Map params = new HashMap();
    protected Map files = new HashMap();
    protected String url;

    /**
     * Set together by setUrlParts, which also turns on customConnection so that each attempt goes
     * to createCustomResponse.
     */
    protected String scheme;
    protected String host;
    protected int port;
    protected String path;

    public HttpHelper(int requestMethod, String url) {
        this.requestMethod = requestMethod;
        this.url = url;

        // The defaults sit in the same map later headers go into, so a put with the same name
        // replaces them. The gzip Accept-Encoding is what readResponseBody undoes when the reply
        // comes back gzip-encoded.
        headers.put("User-Agent", USER_AGENT);
        headers.put("Accept-Encoding", "gzip");
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("Connection", "close");
    }

    /**
     * Add Parameter
     */
    private void addParameter(String name, String value) {
        params.put(name, value);
    }

    /**
     * Add File to upload
     */
    private void addFile(String name, File file) {
        files.put(name, file);
    }

    /**
     * Add Header
     */
    private void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Set custom URL parts and enable the custom connection.
     */
    private void setUrlParts(String scheme, int port, String host, String path) {
        this.scheme = scheme;
        this.port = port;
        this.host = host;
        this.path = path;
        customConnection = true;
    }

    /**
     * Enable/Disable custom connection
     */
    private void setCustomConnection(boolean enable) {
        customConnection = enable;
    }

    /**
     * Set certificate trust to the platform default
     */
    private static void trustAllCertificates() {
        // Calling init with null arguments selects the platform default key managers, trust
        // managers and random source. The resulting socket factory then becomes the JVM-wide
        // default for HttpsURLConnections created afterwards. On failure the error is only
        // reported and the default factory is left as it was.
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, (TrustManager[]) null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            CommonController.release();
        } catch (KeyManagementException e) {
            CommonController.release();
        }

    }

    /**
     * Open URL Connection
     *
     * @return HttpURLConnection
     * @throws RSException
     */
    private HttpURLConnection openConnection() throws RSException {
        try {
            // Files need a multipart body, which is written only for POST, so files with any other
            // method fail with code 63806 before a connection is opened.
            boolean attachments = files.size() > 0;
            String boundary = "";
            if(attachments && requestMethod != RequestMethod.POST) {
                throw new RSException(63806, "Must use POST method with attachments");
            }

            boolean post;
            if(requestMethod == RequestMethod.POST) {
                if(attachments) {
                    // Content-Type is stored in the shared headers map, so every attempt,
                    // including those after a redirect, overwrites it with a fresh boundary.
                    // writeMultipart must use that same boundary.
                    boundary = createBoundary();
                    headers.put("Content-Type", "multipart/form-data; boundary=" + boundary);
                } else {
                    headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                }
                post = true;
            } else {
                post = false;
            }

            // getRequestUrl appends the query only for GET; for POST the parameters go into the
            // body below.
            URL requestUrl = new URL(getRequestUrl());
            HttpURLConnection connection = (HttpURLConnection)requestUrl.openConnection();
            // Only HTTPS connections get the verifier, which defers to the platform default
            // hostname check.
            if(connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)connection).setHostnameVerifier(new DelegatingHostnameVerifier(this));
            }

            // The method and request properties must be set before getOutputStream or connect
            // starts the exchange, because HttpURLConnection rejects them afterwards.
            String method = getMethodName();
            connection.setRequestMethod(method);
            Iterator headerIterator = headers.entrySet().iterator();

            while(headerIterator.hasNext()) {
                Entry header = (Entry)headerIterator.next();
                connection.addRequestProperty((String)header.getKey(), (String)header.getValue());
                if(this.logging) {
                    String str = "[HTTP Request] " + (String)header.getKey() + ": " + (String)header.getValue();
                    CommonController.start();
                }
            }

            connection.setDoInput(true);
            // For POST the body is written and flushed here; for GET, connect opens the link. In
            // both cases the status and body are read later, when the HttpResult is asked for
            // them.
            if(post) {
                connection.setDoOutput(true);
                String query = buildQueryString();
                OutputStream outputStream = connection.getOutputStream();
                if(attachments) {
                    writeMultipart(outputStream, boundary);
                } else {
                    outputStream.write(query.getBytes(Charset.forName("UTF-8")));
                }

                outputStream.flush();
            } else {
                connection.setDoOutput(false);
                connection.connect();
            }

            return connection;
        } catch (MalformedURLException e) {
            throw new RSException(63001, e);
        } catch (IOException e) {
            throw new RSException(63002, e);
        }
    }

    /**
     * Set to log the HTTP findings.
     *
     * @param enableLog true to enable or false to disable
     */
    private void setLogging(boolean enableLog) {
        this.logging = enableLog;
    }

    /**
     * Wraps the connection that has already been sent, so the retry loops treat it the same as a
     * custom response.
     */
    private HttpResult createResponse() throws RSException {
        return new UrlConnectionResponse(this, this.openConnection());
    }

    /**
     * Returns the body text of a 200 reply. Trace with MAX_RETRIES 3: a redirect on try 1 passes 1
     * < 3 and next becomes 2. On try 2 it passes 2 < 3 and next becomes 3. A third redirect then
     * meets next >= MAX_RETRIES and throws. A redirect with no Location throws at once.
     */
    private String execute() throws RSException {
        String result = "";
        boolean sendRequest = true;
        int next = 1;

        String writeLog;
        try {
            do {
                writeLog = String.format("Request try %d/%d to Request URL: %s"
                        , new Object[]{Integer.valueOf(next), Integer.valueOf(MAX_RETRIES), this.url});
                CommonController.stop();
                HttpResult response;
                if(this.customConnection) {
                    response = this.createCustomResponse();
                } else {
                    response = this.createResponse();
                }

                int statusCode = response.getStatusCode();
                if(statusCode == 200) {
                    CommonController.stop();
                    result = response.getContent();
                    sendRequest = false;
                } else {
                    if(isRedirectStatus(statusCode)) {
                        String location = response.getLocation();
                        if(location == null || location.length() == 0 || next >= MAX_RETRIES) {
                            throw new RSHttpException(statusCode, response.getReasonPhrase());
                        }
                        // For GET, getRequestUrl appends the params again to this new location on
                        // the next try.
                        this.url = location;
                        String redirectLog = "Redirect to : " + this.url;
                        CommonController.stop();
                    } else {
                        // Any status other than 200 or a listed redirect, 303 included, ends the
                        // call with RSHttpException and no retry.
                        String errorLog = "HTTP Response Error: " + statusCode + " / " + response.getReasonPhrase();

                        CommonController.release();
                        throw new RSHttpException(statusCode, response.getReasonPhrase());
                    }
                }
            } while(sendRequest && next++ < MAX_RETRIES);
        } catch (IOException e) {
            throw new RSException(63002, e);
        }

        return result;
    }

    /**
     * Saves a 200 body to outputFile and returns true, or returns false if the loop ends without a
     * 200. Unlike execute, a redirect without Location does not throw; the same url is simply
     * requested again. The exit check next++ > MAX_RETRIES lets the loop run with next from 1 to
     * 4, so up to four requests are made.
     */
    private boolean downloadToFile(File outputFile) throws RSException {
        String requestUrl = getRequestUrl();
        String requestLog = "Request URL=" + requestUrl + " to File=" + outputFile.getAbsolutePath();
        CommonController.stop();
        boolean sendRequest = true;
        FileOutputStream fout = null;
        int next = 1;

        long written = 0L;

        while(true) {
            if(next != 1) {
                String retryLog = "Retry = " + next + " / " + MAX_RETRIES;
                CommonController.stop();
            }

            String writeLog;
            try {
                HttpResult response = null;
                if(this.customConnection) {
                    response = this.createCustomResponse();
                } else {
                    response = this.createResponse();
                }

                int statusCode = response.getStatusCode();
                if(statusCode == 200) {
                    CommonController.stop();
                    // The file is created or truncated only once a 200 arrives, and it is closed
                    // even if writeTo fails. fout then stays non-null, which marks success below.
                    fout = new FileOutputStream(outputFile);
                    try {
                        written = response.writeTo(fout);
                        fout.flush();
                    } finally {
                        fout.close();
                    }
                    sendRequest = false;
                } else {
                    if(isRedirectStatus(statusCode)) {
                        String location = response.getLocation();
                        if(location != null && location.length() > 0) {
                            this.url = location;
                            writeLog = "Redirect to: " + this.url;
                            CommonController.stop();
                        }
                    } else {
                        String errorLog = "HTTP Response error(file): " + statusCode + " / " + response.getReasonPhrase();

                        CommonController.release();
                        throw new RSHttpException(statusCode, response.getReasonPhrase());
                    }
                }
            } catch (IOException e) {
                throw new RSException(63002, e);
            }

            if(!sendRequest || next++ > MAX_RETRIES) {
                writeLog = "SaveToFile length = " + written;
                CommonController.stop();
                break;
            }
        }

        // fout is null only when no attempt got a 200. Closing an already closed stream again has
        // no effect.
        if(fout == null) {
            return false;
        } else {
            try {
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    /**
     * Copies the raw body through a 100 KiB buffer and returns the byte count, without decoding
     * gzip or closing either stream. read returns 0 only for an empty buffer, so the loop ends at
     * end of stream.
     */
    private static long writeResponseToFile(HttpURLConnection urlc, FileOutputStream fos) throws IOException {
        int BUFFER_SIZE = 1024 * 100;
        byte[] buf = new byte[BUFFER_SIZE];
        InputStream in = urlc.getInputStream();

        long length;
        int i;
        for(length = 0L; (i = in.read(buf)) > 0; length += (long)i) {
            fos.write(buf, 0, i);
        }

        return length;
    }

    /**
     * Reads the whole body as text for UrlConnectionResponse.getContent. The stream is wrapped in
     * GZIPInputStream when Content-Encoding is gzip, and decoded with the charset named in
     * Content-Type, or UTF-8 when none is named. By the finally block, is points to the outermost
     * stream, so closing it also closes the connection's stream underneath.
     */
    static String readResponseBody(HttpURLConnection urlc) throws IOException {
        InputStream is = urlc.getInputStream();
        try {
            String contentEncoding = urlc.getHeaderField("Content-Encoding");
            if(isGzipEncoding(contentEncoding)) {
                is = new GZIPInputStream((InputStream)is);
            }

            String contentType = urlc.getHeaderField("Content-Type");
            Charset charset = parseCharset(contentType, "UTF-8");
            InputStreamReader in = new InputStreamReader((InputStream)is, charset);
            char[] buf = new char[1024];
            StringBuffer content = new StringBuffer();

            int i;
            while((i = in.read(buf)) > 0) {
                content.append(buf, 0, i);
            }

            return content.toString();
        } finally {
            is.close();
        }
    }

    /**
     * Get Request URL
     */
    protected final String getRequestUrl() {
        if(this.requestMethod == RequestMethod.GET) {
            String queryString = buildQueryString();
            if(queryString != null && queryString.length() > 0) {
                return this.url + "?" + queryString;
            }
        }

        return this.url;
    }

    /**
     * Build query string.
     *
     * @return query string
     */
    private String buildQueryString() {
        // Names are appended unencoded and values URL-encoded as UTF-8, with pairs joined by &. A
        // null value becomes the text null, so {q=a&b, n=null} gives q=a%26b&n=null, in either
        // order. Empty params give an empty string, which getRequestUrl treats as no query.
        StringBuffer str = new StringBuffer();
        Iterator paramIterator = params.entrySet().iterator();

        while(paramIterator.hasNext()) {
            Entry param = (Entry)paramIterator.next();
            String value = (String)param.getValue();
            if(value == null) {
                value = "null";
            }

            try {
                str.append((String)param.getKey()).append("=");
                str.append(URLEncoder.encode(value, "UTF-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported
            }
        }

        String query = str.toString();
        if(query.endsWith("&")) {
            query = query.substring(0, query.length() - 1);
        }

        String parameterLog = "Parameter: " + query;
        CommonController.start();
        return query;
    }

    /**
     * Write multipart data.
     *
     * @param out
     *            the output stream
     * @throws IOException
     */
    private void writeMultipart(OutputStream out, String boundary) throws IOException {
        // Writes each param and then each file as one part. A part opens with "--" plus the
        // boundary and a CRLF, then its Content-Type and Content-Disposition lines, a blank line,
        // the content and a CRLF. The body ends with "--" plus the boundary plus "--". Names and
        // file names are inserted as they are, without escaping.
        Charset CHARSET = Charset.forName("UTF-8");
        byte[] boundaryBytes = "--".concat(boundary).getBytes(CHARSET);
        byte[] crlfBytes = "\r\n".getBytes(CHARSET);
        // File contents stream through this 1 MiB buffer instead of being loaded whole, and each
        // FileInputStream is closed even when a write fails.
        byte[] buf = new byte[1024 * 1024];

        Entry entry;
        for(Iterator paramIterator = params.entrySet().iterator(); paramIterator.hasNext(); ) {
            entry = (Entry)paramIterator.next();
            String value = (String)entry.getValue();
            if(value == null) {
                value = "null";
            }

            out.write(boundaryBytes);
            out.write(crlfBytes);
            out.write("Content-Type: text/plain; charset=UTF-8\r\n".getBytes(CHARSET));
            String header = String.format("Content-Disposition: form-data; name=\"%s\"\r\n", new Object[]{(String)entry.getKey()});
            // The extra CRLF makes the blank line that separates a part's headers from its
            // content.
            header = header + "\r\n";
            out.write(header.getBytes(CHARSET));
            out.write(value.getBytes(CHARSET));
            out.write(crlfBytes);
            String str = "Multipart TEXT: " + (String)entry.getKey() + "=" + (String)entry.getValue();
            CommonController.start();
        }

        Iterator fileIterator = files.entrySet().iterator();

        while(fileIterator.hasNext()) {
            entry = (Entry)fileIterator.next();
            out.write(boundaryBytes);
            out.write(crlfBytes);
            out.write("Content-Type: application/octet-stream\r\n".getBytes(CHARSET));
            String fileHeader = String.format("Content-Disposition: form-data; filename=\"%s\"; name=\"%s\"\r\n", new Object[]{((File)entry.getValue()).getName(), entry.getKey()});
            fileHeader = fileHeader + "\r\n";
            out.write(fileHeader.getBytes(CHARSET));
            String str1 = "Multipart File: " + ((File)entry.getValue()).getAbsolutePath();
            CommonController.start();
            FileInputStream fis = new FileInputStream((File)entry.getValue());
            try {
                int num;
                while((num = fis.read(buf)) > 0) {
                    out.write(buf, 0, num);
                }
            } finally {
                fis.close();
            }
            out.write(crlfBytes);
        }

        out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
    }

    /**
     * Parse url.
     *
     * @param url
     *            the url
     * @return scheme, host, port, and path information
     */
    private static String[] parseUrl(String url) {
        // Returns {scheme, host, port, path} as strings. Without "://" the scheme is http. The
        // port defaults to 443 only when the scheme is exactly lowercase https, and to 80
        // otherwise. A missing path becomes "/". A null url gives four empty strings.
        String scheme = "";
        String host = "";
        String port = "";
        String path = "";
        if(url != null) {
            int i = url.indexOf("://");
            if(i == -1) {
                scheme = "http";
            } else {
                scheme = url.substring(0, i);
                url = url.substring(i + 3);
            }

            i = url.indexOf(47);
            if(i == -1) {
                path = "/";
            } else {
                host = url.substring(0, i);
                path = url.substring(i);
                url = host;
            }

            i = url.indexOf(58);
            if(i == -1) {
                if("https".equals(scheme)) {
                    port = "443";
                } else {
                    port = "80";
                }
            } else {
                host = url.substring(0, i);
                port = url.substring(i + 1);
                url = host;
            }
        } else {
            url = host;
        }

        return new String[]{scheme, url, port, path};
    }

    /**
     * The boundary is a fixed prefix plus 10 random characters from a 62-character alphabet. The
     * index is (int)(random * 100) % 62, so values 0..99 fold onto 0..61 and indices 0 to 37 come
     * up twice as often; for example, both 5 and 67 pick index 5.
     */
    private static String createBoundary() {
        StringBuffer boundary = new StringBuffer();
        boundary.append("----------").append("HttpHelperBoundary_");

        for(int i = 0; i < 10; ++i) {
            boundary.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt((int)(Math.random() * 100.0D) % "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".length()));
        }

        return boundary.toString();
    }

    /**
     * Any value other than POST, including unknown ones, is sent as GET.
     */
    private String getMethodName() {
        switch(this.requestMethod) {
            case RequestMethod.GET:
                return "GET";
            case RequestMethod.POST:
                return "POST";
            default:
                return "GET";
        }
    }

    /**
     * Only an exact gzip counts, after trimming and ignoring case. null, x-gzip or a list of
     * codings leave the stream undecoded.
     */
    private static boolean isGzipEncoding(String contentEncoding) {
        return contentEncoding != null && "gzip".equals(contentEncoding.trim().toLowerCase());
    }

    /**
     * Only the text after the first ';' is examined, trimmed and lowercased. If its name up to the
     * separator is exactly charset, the value after the separator is used, with surrounding double
     * quotes removed; otherwise defaultCharsetName is kept. Charset.forName throws an unchecked
     * IllegalCharsetNameException or UnsupportedCharsetException for a name the runtime does not
     * support.
     */
    protected static Charset parseCharset(String contentType, String defaultCharsetName) {
        String charset = defaultCharsetName;
        if(contentType != null) {
            int i = contentType.indexOf(';');
            if(i >= 0) {
                String parameter = contentType.substring(i + 1).trim().toLowerCase();
                int separator = parameter.indexOf(61);
                if(separator > 0 && "charset".equals(parameter.substring(0, separator))) {
                    charset = parameter.substring(separator + 1);
                    if(charset.length() > 1 && charset.startsWith("\"") && charset.endsWith("\"")) {
                        charset = charset.substring(1, charset.length() - 1);
                    }
                }
            }
        }

        String out = "Detecting charset=" + charset;
        CommonController.start();

        return Charset.forName(charset);
    }

    /**
     * Uses the same copy loop as writeResponseToFile: raw bytes through a 100 KiB buffer, the byte
     * count returned, and both streams left open.
     */
    private static long writeResponseBytes(HttpURLConnection urlc, FileOutputStream fos) throws IOException {
        int BUFFER_SIZE = 1024 * 100;
        byte[] buf = new byte[BUFFER_SIZE];
        InputStream in = urlc.getInputStream();

        long length;
        int i;
        for(length = 0L; (i = in.read(buf)) > 0; length += (long)i) {
            fos.write(buf, 0, i);
        }

        return length;
    }

    /**
     * 303 is not listed, so execute and downloadToFile treat it as an error.
     */
    private static boolean isRedirectStatus(int rs) {
        switch(rs) {
            case 301:
            case 302:
            case 307:
            case 308:
                return true;
            default:
                return false;
        }
    }

    /**
     * Called for every attempt instead of openConnection while customConnection is true. It
     * returns the HttpResult from which the retry loops read the status, reason, Location and
     * body.
     */
    protected abstract HttpResult createCustomResponse() throws RSException;

}
