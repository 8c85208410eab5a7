package com.raltetix.commons.input;

/**
 * Where the supporter's input goes on the device (ServiceBinder.getStreamSource): a touch with
 * action 0 down, 2 move, 1 up at screen pixel x, y. False when it was not injected.
 */
public interface ConnectionInfo {

    boolean injectTouch(int action, int x, int y);
}
