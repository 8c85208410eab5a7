package com.raltetix.rs.callback;

/**
 * Reports the outcome of one action as success or failure.
 */
public interface ActionListener {
    void onSuccess();

    void onFailure();
}
