/*
 * Adapts an HttpURLConnection already sent by HttpHelper.openConnection to HttpResult, so the
 * retry loops read status, reason, Location and body the same way they do for custom responses.
 * Text bodies go through HttpHelper.readResponseBody for gzip and charset handling.
 */
package com.raltetix.rscommon.http;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

final class UrlConnectionResponse implements HttpResult {
    final HttpHelper owner;
    private HttpURLConnection connection;
    public UrlConnectionResponse(HttpHelper owner, HttpURLConnection connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final int getStatusCode() throws IOException {
        return this.connection.getResponseCode();
    }

    @Override
    public final String getReasonPhrase() throws IOException {
        return this.connection.getResponseMessage();
    }

    @Override
    public final String getContent() throws IOException {
        return HttpHelper.readResponseBody(this.connection);
    }

    @Override
    public final String getLocation() {
        return this.connection.getHeaderField("Location");
    }

    /**
     * Copies the body bytes exactly as received, without the gzip decoding getContent applies, and
     * returns their count. The input stream is closed here, but fos stays open for the caller to
     * close.
     */
    @Override
    public final long writeTo(FileOutputStream fos) throws IOException {
        int BUFFER_SIZE = 1024 * 100;
        byte[] buf = new byte[BUFFER_SIZE];
        InputStream is = this.connection.getInputStream();
        long length = 0L;
        int i;

        try {
            while ((i = is.read(buf)) > 0) {
                fos.write(buf, 0, i);
                length += i;
            }
        } finally {
            is.close();
        }
        return length;
    }
}
