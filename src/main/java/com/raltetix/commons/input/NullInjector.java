package com.raltetix.commons.input;

/** Injects nothing: the app may not inject input on this device. */
public final class NullInjector implements ConnectionInfo {

    @Override
    public boolean injectTouch(int action, int x, int y) {
        return false;
    }
}
