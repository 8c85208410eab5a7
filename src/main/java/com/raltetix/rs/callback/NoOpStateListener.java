package com.raltetix.rs.callback;

/**
 * Stateless placeholder for callers that ignore open and close events.
 */
public final class NoOpStateListener implements StateListener {
    @Override
    public final void onOpen() {
    }

    @Override
    public final void onClose() {
    }
}
