package com.raltetix.rscommon.http;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Result of an HttpRequest: status, body text, Location header and body saved to a file.
 */
public interface HttpResult {
    String getContent() throws IOException;

    String getLocation();

    String getReasonPhrase() throws IOException;

    int getStatusCode() throws IOException;

    long writeTo(FileOutputStream fileOutputStream) throws IOException;
}
