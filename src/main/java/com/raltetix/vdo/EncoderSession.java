/*
 * Builds one encoding pipeline for a given size: a bitrate controller, an AVC format at 30 fps
 * with a key frame every 10 s, the encoder, and a frame timer whose callback retunes the bitrate.
 * start must come before encodeFrame. Each encodeFrame resets the timer when its period is full,
 * drains output to the sink, then counts the frame.
 */
package com.raltetix.vdo;

import android.media.MediaFormat;
import android.view.Surface;

import com.raltetix.video.AvcEncoder;

final class EncoderSession {
    private static final int FRAME_RATE = 30;
    private static final int I_FRAME_INTERVAL = 10;
    final BitrateController rateController = new BitrateController();
    final EncoderFormat format;
    private final FrameTimer frameTimer;
    AvcEncoder encoder;

    EncoderSession(int width, int height) {
        // Runs before getBitrate so the first rate comes from this size, not the default base.
        rateController.configure(width, height);
        MediaFormat mediaFormat = AvcEncoder.createVideoFormat(width, height,
                rateController.getBitrate(), FRAME_RATE, I_FRAME_INTERVAL);
        format = new EncoderFormat(mediaFormat);
        encoder = new AvcEncoder();
        encoder.initCodec(format.getMediaFormat());
        // The callback holds this session and reaches its controller, format and encoder fields
        // directly.
        frameTimer = new FrameTimer(new FrameTimerCallback(this));
    }

    final Surface getInputSurface() {
        return encoder.getInputSurface();
    }

    final void start() {
        encoder.start();
        frameTimer.startPeriod();
    }

    final void stop() {
        encoder.release();
    }

    final void encodeFrame(FrameSink sink) {
        // The reset comes first, so a period that filled on the previous frame starts a new
        // schedule before this frame is counted.
        frameTimer.restartIfFull();
        encoder.drainOutput(sink);
        frameTimer.onFrame();
    }

    final long getFrameDelay() {
        return frameTimer.getDelayMs();
    }

    final EncoderFormat getFormat() {
        return format;
    }
}
