package com.raltetix.config;

/**
 * The FTP consent types: 1 (file download) and 3 (folder download) are the download requests,
 * 2 and 4 the upload ones. The consent popups pick their texts, flags and answer events by it.
 */
public final class ConnectionState {
    private ConnectionState() {
    }

    public static boolean isConnectedState(int type) {
        return type == 1 || type == 3;
    }
}
