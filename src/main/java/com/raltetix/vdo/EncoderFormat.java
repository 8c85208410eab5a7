/*
 * Wraps a MediaFormat and reads or writes its size, bitrate, frame rate and key-frame interval in
 * place, so anyone holding the object from getMediaFormat sees each change.
 */
package com.raltetix.vdo;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class EncoderFormat {
    private final MediaFormat format;

    public EncoderFormat(MediaFormat format) {
        this.format = format;
    }

    private int getHeight() {
        return format.getInteger(MediaFormat.KEY_HEIGHT);
    }

    /**
     * Reads the same height key as getHeight.
     */
    private int getFrameHeight() {
        return format.getInteger(MediaFormat.KEY_HEIGHT);
    }

    private int getBitrate() {
        return format.getInteger(MediaFormat.KEY_BIT_RATE);
    }

    public final int getFrameRate() {
        return format.getInteger(MediaFormat.KEY_FRAME_RATE);
    }

    private int getIFrameInterval() {
        return format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL);
    }

    private void setSize(int width, int height) {
        format.setInteger(MediaFormat.KEY_WIDTH, width);
        format.setInteger(MediaFormat.KEY_HEIGHT, height);
    }

    /**
     * Changes only the stored format; a running encoder needs its own setBitrate call, which
     * FrameTimerCallback makes.
     */
    public final void setBitrate(int bitrate) {
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
    }

    private void setFrameRate(int rate) {
        format.setInteger(MediaFormat.KEY_FRAME_RATE, rate);
    }

    private void setIFrameInterval(int interval) {
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, interval);
    }

    /**
     * Returns the wrapped object itself.
     */
    final MediaFormat getMediaFormat() {
        return format;
    }
}
