package com.raltetix.rs.callback;

/**
 * Receives a raw byte payload; the interface leaves empty arrays unspecified.
 */
public interface DataCallback {
    void onData(byte[] data);
}
