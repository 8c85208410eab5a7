/*
 * Drives screen capture on one worker thread. start posts a permission request, and the result
 * arrives on that thread and either starts capture or sends a rejection. Capture scales the screen
 * size, builds an EncoderSession whose input surface backs a virtual display, and waits for the
 * sender. It then starts encoding, sends the stream header, runs the frame loop and polls
 * rotation, restarting with new sizes when rotation changes. stop posts a shutdown that tears
 * everything down and quits the worker's looper.
 */
package com.raltetix.vdo;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.DisplayUtil;
import com.raltetix.rs.util.SerialHandlerThread;
import com.raltetix.util.logging.Logger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ScreenCapture {
    private static final String TAG = "RsupVDO";
    private static final int CAPTURE_TOKEN = 1;
    private static final int FRAME_TOKEN = 2;
    public static final int VIRTUAL_DISPLAY_FLAGS;
    public static final int VIRTUAL_DISPLAY_FLAGS_EXT;

    static {
        // The value is 16 from API 21 and 1 before it; the extended set adds bit 4. Only
        // VIRTUAL_DISPLAY_FLAGS is passed to the display here.
        int cast = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cast = 16;
        }
        VIRTUAL_DISPLAY_FLAGS = cast;
        VIRTUAL_DISPLAY_FLAGS_EXT = cast | 4;
    }

    /**
     * Hosts start, stop, the permission callback, the frame loop and rotation polling, so these
     * run one at a time.
     */
    final SerialHandlerThread workerThread = new SerialHandlerThread("VDOThread");
    private final DisplayConfig displayConfig;
    private final Context context;
    private final ProjectionPermission projectionPermission;
    final RemoteSender sender;
    private EncoderSession encoder;
    private VirtualDisplay virtualDisplay;

    public ScreenCapture() {
        this(AppContext.getInstance().getContext());
    }

    private ScreenCapture(Context context) {
        this.context = context;
        this.sender = new RemoteSender();
        // The lambda runs on the worker thread because register passes that thread's handler to
        // the receiver.
        this.projectionPermission = new ProjectionPermission(granted -> onPermissionResult(granted));
        this.displayConfig = new DisplayConfig();
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            startCapture();
        } else {
            sender.notifyRejected();
        }
    }

    public final boolean isActive() {
        // True from a granted result until release stops the projection.
        return projectionPermission.isGranted();
    }

    public final void start() {
        workerThread.post(() -> requestPermission());
    }

    public final void stop() {
        workerThread.post(() -> shutdown());
    }

    private void requestPermission() {
        projectionPermission.register(context, workerThread.getHandler());
    }

    private void shutdown() {
        // Capture is torn down before the projection behind its virtual display is stopped.
        stopCapturing();
        projectionPermission.release(context);

        Handler handler = workerThread.getHandler();
        if (handler != null) {
            // Drops every pending task on the worker's handler, including the next FrameSender
            // run.
            handler.removeCallbacksAndMessages(null);
        }

        handler = workerThread.getHandler();
        if (handler != null) {
            Looper looper = handler.getLooper();
            if (looper != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // quitSafely lets tasks already due finish; before API 18 only quit is
                    // available.
                    looper.quitSafely();
                } else {
                    looper.quit();
                }
            }
        }
    }

    private void startCapture() {
        // Align the screen size to 16 and fit it into a 720-pixel bound, rotated as the display is
        Point size = DisplayUtil.getDisplaySize(context);
        displayConfig.width = size.x;
        displayConfig.height = size.y;
        displayConfig.rotation = DisplayUtil.getRotation(context);

        displayConfig.width &= ~15;
        displayConfig.height &= ~15;

        int maxWidth, maxHeight;
        if (displayConfig.width <= displayConfig.height) {
            maxWidth = 720;
            // For 1080x2340 the rounded size is 1072x2336 and the bound is 720x1536, which
            // replaces it; rotation 1 or 3 then gives 1536x720.
            maxHeight = (int) (displayConfig.height * 720.0F / displayConfig.width) & ~63;
        } else {
            maxHeight = 720;
            maxWidth = (int) (displayConfig.width * 720.0F / displayConfig.height) & ~63;
        }

        if (displayConfig.width > maxWidth || displayConfig.height > maxHeight) {
            displayConfig.width = maxWidth;
            displayConfig.height = maxHeight;
        }

        // 1 and 3 are the values of Surface.ROTATION_90 and ROTATION_270 that DisplayConfig
        // compares.
        if (displayConfig.rotation == 1 || displayConfig.rotation == 3) {
            int temp = displayConfig.width;
            displayConfig.width = displayConfig.height;
            displayConfig.height = temp;
        }

        Logger.info("Start Capturing = [" + displayConfig.width + "x" + displayConfig.height
                + "/" + displayConfig.rotation + "]");

        try {
            // The encoder's surface must exist before the virtual display that draws into it is
            // created.
            setupEncoder(displayConfig.width, displayConfig.height);

            // Blocks this worker thread in 10 ms steps while the sender reports connecting; no
            // other posted task runs meanwhile.
            while (sender.isReady()) {
                SystemClock.sleep(10);
            }

            // The encoder starts before the header is sent and frames are pulled; the header
            // carries the scaled size, the rotation and the format's 30 fps.
            startEncoder();
            sendFormat();
            startFrameLoop();
            postCheckRotation();
        } catch (Exception e) {
            // Any failure undoes the partial setup, drops the projection and tells the remote side
            // that capture was rejected.
            Logger.error("Failed to start capturing :: " + e);
            stopCapturing();
            projectionPermission.release(context);
            sender.notifyRejected();
        }
    }

    final void stopCapturing() {
        Logger.info("Stop Capturing");
        // Removes messages queued under both tokens.
        workerThread.removeMessages(CAPTURE_TOKEN);
        workerThread.removeMessages(FRAME_TOKEN);

        if (virtualDisplay != null) {
            // The display is released first, so nothing still renders into the encoder's surface
            // when the encoder is released.
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (encoder != null) {
            encoder.stop();
            encoder = null;
        }
    }

    private void restart() {
        Logger.debug("restart");
        stopCapturing();

        // With no projection held after a release, the restart ends with capture stopped.
        if (projectionPermission.isGranted()) {
            startCapture();
        }
    }

    private void setupEncoder(int width, int height) {
        encoder = new EncoderSession(width, height);
        virtualDisplay = projectionPermission.createDisplay(context, TAG, width, height,
                VIRTUAL_DISPLAY_FLAGS, encoder.getInputSurface());
    }

    private void startEncoder() {
        encoder.start();
    }

    private void sendFormat() {
        sender.sendStart(displayConfig, encoder.getFormat());
    }

    private void startFrameLoop() {
        // Zero delay runs the first frame as soon as the worker reaches it; later runs are paced
        // by FrameSender.
        workerThread.postDelayed(new FrameSender(this, encoder), 0);
    }

    private void postCheckRotation() {
        workerThread.postPolling(() -> checkRotation());
    }

    private void checkRotation() {
        // Any rotation change rebuilds the whole pipeline, because the size and the swap depend on
        // rotation.
        if (displayConfig.rotation != DisplayUtil.getRotation(context)) {
            restart();
        }
    }
}
