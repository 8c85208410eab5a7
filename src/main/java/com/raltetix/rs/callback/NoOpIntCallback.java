package com.raltetix.rs.callback;

/**
 * Stateless placeholder that discards every code it is given.
 */
public final class NoOpIntCallback implements IntCallback {
    @Override
    public final void onCode(int code) {

    }
}
