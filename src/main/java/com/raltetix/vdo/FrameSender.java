/*
 * Runs the frame loop on the worker thread: each run encodes and sends one frame, then reposts
 * itself after the timer's delay.
 */
package com.raltetix.vdo;

import com.raltetix.util.logging.Logger;

final class FrameSender implements Runnable {
    final ScreenCapture capture;
    final EncoderSession encoder;
    final FrameSink sink;

    FrameSender(ScreenCapture capture, EncoderSession encoder) {
        this.capture = capture;
        this.encoder = encoder;
        // Ignores the source and forwards each frame buffer to the RemoteSender.
        this.sink = (source, frame) -> capture.sender.sendFrame(frame);
    }

    @Override
    public final void run() {
        try {
            encoder.encodeFrame(sink);
            capture.workerThread.postDelayed(this, encoder.getFrameDelay());
        } catch (Exception e) {
            // This run does not repost, so stopping capture here ends the loop.
            Logger.error("Failed to send a frame :: " + e);
            capture.stopCapturing();
        }
    }
}
