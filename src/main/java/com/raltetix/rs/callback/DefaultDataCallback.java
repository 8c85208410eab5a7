package com.raltetix.rs.callback;

/**
 * Subclassable no-op; override onData to handle only what you need.
 */
public class DefaultDataCallback implements DataCallback {
    @Override public void onData(byte[] data) {}
}
