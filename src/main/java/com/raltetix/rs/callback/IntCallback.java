package com.raltetix.rs.callback;

/**
 * Delivers a single int code; the values are defined elsewhere.
 */
public interface IntCallback {
    void onCode(int code);
}
