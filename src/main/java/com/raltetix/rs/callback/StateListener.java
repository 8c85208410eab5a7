package com.raltetix.rs.callback;

/**
 * Callback pair for the two ends of an open/close lifecycle.
 */
public interface StateListener {
    void onOpen();
    void onClose();
}
