/*
 * Wraps a MediaCodec H.264 encoder whose input comes from a Surface rather than from byte buffers.
 * A static initializer asks AvcEncoderSelector once for an encoder supporting
 * COLOR_FORMAT_SURFACE, and createCodec falls back to any AVC encoder if that fails. The call
 * order is initCodec, then getInputSurface, then start, then drainOutput repeatedly, and finally
 * release. Encoded data leaves only through the OutputListener passed to drainOutput.
 */
package com.raltetix.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import com.raltetix.util.logging.Logger;

import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class AvcEncoder {

    private static final int COLOR_FORMAT_SURFACE = 0x7F000789;
    private static final AvcEncoderSelector SELECTOR;

    static {
            // SELECTOR is null when no listed encoder offers this color format; createCodec then
            // creates the encoder by MIME type instead.
            SELECTOR = AvcEncoderSelector.select(new int[] {COLOR_FORMAT_SURFACE});
    }

    public static MediaFormat createVideoFormat(
            int width,
            int height,
            int bitrate,
            int frameRate,
            int iFrameInterval) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger("bitrate", bitrate);
        format.setInteger("frame-rate", frameRate);
        format.setInteger("i-frame-interval", iFrameInterval);
        format.setInteger("color-format", COLOR_FORMAT_SURFACE);
        return format;
    }


    private MediaFormat format;
    private MediaCodec codec;
    private Surface inputSurface;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private ByteBuffer[] outputBuffers;

    private void initCodec(int width, int height, int bitrate, int frameRate, int iFrameInterval) {
        initCodec(createVideoFormat(width, height, bitrate, frameRate, iFrameInterval));
    }

    /**
     * Throws RuntimeException when both creation paths in createCodec fail. Configures with no
     * output surface and no crypto, in encode mode.
     */
    public void initCodec(MediaFormat format) {
        this.format = format;

        final MediaCodec codec = createCodec(SELECTOR);
        if (codec == null) {
            throw new RuntimeException("Failed to create a codec.");
        }
        this.codec = codec;
        this.codec.configure(this.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        Logger.verbose("Codec is initialized = " + this.codec.getName());
    }

    /**
     * Must run after initCodec and before start, as MediaCodec only allows createInputSurface
     * between configure and start.
     */
    public Surface getInputSurface() {
        return inputSurface= codec.createInputSurface();
    }

    /**
     * Caches the output buffer array that drainOutput indexes by the dequeued buffer index.
     */
    public void start() {
        codec.start();
        outputBuffers = codec.getOutputBuffers();
    }

    /**
     * Each field is nulled after release, so a second call does nothing.
     */
    public void release() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (inputSurface != null ){
            inputSurface.release();
            inputSurface = null;
        }
        format = null;
        outputBuffers = null;
    }

    public void drainOutput(OutputListener listener) {
        int i;
        try {
            // A timeout of 0 makes this non-blocking; each call handles at most one buffer, so
            // callers must keep polling.
            i = codec.dequeueOutputBuffer(bufferInfo, 0);
            if (i < 0) {
                // Buffer or format changes refresh the cached array; other negative codes, such as
                // try-again-later, just return.
                if (i == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
                        || i == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outputBuffers = codec.getOutputBuffers();
                }
                return;
            }
        } catch (Exception e) {
            Logger.error("Failed to dequeue a output buffer :: " + e.getMessage());
            return;
        }
        try {
            final ByteBuffer buffer = outputBuffers[i];
            try {
                // The buffer is released in finally even if the listener throws, so the listener
                // must not keep the buffer after it returns.
                listener.onDequeueOutput(this, buffer);
            } finally {
                try {
                    codec.releaseOutputBuffer(i, false);
                } catch (Exception ignored) {}
            }
        } catch (Exception e) {
            Logger.error("Failed to dequeue a output buffer :: " + e.getMessage());
        }
    }

    /**
     * Needs API 19; does nothing before initCodec or after release, and failures are only logged.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setBitrate(int bitrate) {
        try {
            if (codec != null) {
                final Bundle bundle = new Bundle();
                bundle.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate);
                codec.setParameters(bundle);
            }
   		} catch (Exception e) {
            Logger.error("Failed to change the bitrate. " + e);
        }
    }

    /**
     * Tries the selected encoder name first, then any AVC encoder; returns null only when both
     * attempts fail.
     */
    private static MediaCodec createCodec(AvcEncoderSelector selector) {
        MediaCodec codec = null;
        if (selector != null) {
            try {
                codec = MediaCodec.createByCodecName(selector.codecName);
            } catch (Exception e) {
                Logger.error("Failed to create a MediaCodec by codec name :: " + e.getMessage());
            }
        }
        if (codec == null) {
            try {
                codec = MediaCodec.createEncoderByType(AvcEncoderSelector.MIME_AVC);
            } catch (Exception e) {
                Logger.error("Failed to create a MediaCodec by type :: " + e.getMessage());
            }
        }
        return codec;
    }

}
