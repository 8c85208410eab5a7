/*
 * Receives the frame timer's verdict for each period: fast enough to raise quality, or too slow.
 */
package com.raltetix.vdo;

public interface FrameTimerListener {
    void onHeadroom();

    void onOverrun();
}
