/*
 * Paces 30 frames per one-second period. When the 30th frame is counted, it reports whether the
 * period ran too slow or fast enough to spare.
 */
package com.raltetix.vdo;

import android.os.SystemClock;

public final class FrameTimer {
    private final FrameTimerListener listener;
    private final int FRAMES_PER_PERIOD = 30;
    private final long LATE_THRESHOLD_MS;
    private final long EARLY_THRESHOLD_MS;
    private final float FRAME_INTERVAL_MS;
    private final long[] frameTimesMs;
    private long periodStartMs;
    private int frameCount;

    public FrameTimer(FrameTimerListener listener) {
        this.LATE_THRESHOLD_MS = 1500L;
        this.EARLY_THRESHOLD_MS = 1034L;
        this.FRAME_INTERVAL_MS = 33.333332F;
        // One slot per frame plus the period's end, so getDelayMs can index by frameCount up to
        // 30.
        this.frameTimesMs = new long[FRAMES_PER_PERIOD + 1];
        this.listener = listener;
    }

    public final void startPeriod() {
        long base = SystemClock.elapsedRealtime();
        for (int i = 0; i < FRAMES_PER_PERIOD + 1; i++) {
            // Target times are ceil(33.333332 * i) ms after the start: 0, 34, 67, and so on up to
            // 1000.
            frameTimesMs[i] = (long) Math.ceil(FRAME_INTERVAL_MS * i) + base;
        }
        periodStartMs = base;
        frameCount = 0;
    }

    public final void restartIfFull() {
        if (frameCount >= FRAMES_PER_PERIOD) {
            startPeriod();
        }
    }

    public final void onFrame() {
        frameCount++;
        if (frameCount < FRAMES_PER_PERIOD) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - periodStartMs;
        // Over 1500 ms for 30 frames reports overrun, under 1034 ms reports headroom, and anything
        // between fires nothing.
        if (elapsed > LATE_THRESHOLD_MS) {
            listener.onOverrun();
        } else if (elapsed < EARLY_THRESHOLD_MS) {
            listener.onHeadroom();
        }
    }

    public final long getDelayMs() {
        long now = SystemClock.elapsedRealtime();
        // A frame already behind its target gets 0, so it runs at once.
        return Math.max(0L, frameTimesMs[frameCount] - now);
    }
}
