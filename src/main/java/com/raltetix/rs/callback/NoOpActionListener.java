package com.raltetix.rs.callback;

/**
 * Stateless placeholder for callers that need no outcome notification.
 */
public final class NoOpActionListener implements ActionListener {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
    }
}
