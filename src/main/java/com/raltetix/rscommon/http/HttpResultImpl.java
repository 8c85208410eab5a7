package com.raltetix.rscommon.http;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * Holds the response and reads status, headers and body from it on demand.
 */
final class HttpResultImpl implements HttpResult {
    final HttpRequest request;
    private CloseableHttpResponse response = null;

    public HttpResultImpl(HttpRequest httpRequest, CloseableHttpResponse closeableHttpResponse) {
        this.request = httpRequest;
        this.response = closeableHttpResponse;
    }

    @Override
    public final int getStatusCode() {
        return this.response.getStatusLine().getStatusCode();
    }

    @Override
    public final String getReasonPhrase() {
        return this.response.getStatusLine().getReasonPhrase();
    }

    @Override
    public final String getContent() throws IOException {
        String charset;
        // The charset comes from the first Content-Type header and defaults to UTF-8.
        Header[] headers = this.response.getHeaders("Content-Type");
        if (headers == null || headers.length <= 0) {
            charset = "UTF-8";
        } else {
            charset = HttpRequest.parseCharset(headers[0].getValue(), "UTF-8").name();
        }
        // Reads the entity stream to its end.
        return EntityUtils.toString(this.response.getEntity(), charset);
    }

    @Override
    public final String getLocation() {
        // Only the first Location header is used. Returns null when there is none.
        Header[] headers = this.response.getHeaders("Location");
        if (headers == null || headers.length <= 0) {
            return null;
        }
        return headers[0].getValue();
    }

    @Override
    public final long writeTo(FileOutputStream fileOutputStream) throws IOException {
        // The whole body is buffered in memory before writing. Returns the number of bytes
        // written.
        byte[] toByteArray = EntityUtils.toByteArray(this.response.getEntity());
        fileOutputStream.write(toByteArray);
        return (long) toByteArray.length;
    }
}
