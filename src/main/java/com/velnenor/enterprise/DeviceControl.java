package com.velnenor.enterprise;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * This class is not final, unlike the other classes in this package.
 */
public class DeviceControl {

    /**
     * Listener called when DC session have starting/ended.
     */
    public static abstract class DeviceControlSessionListener {
        public abstract void onSessionEnded(boolean error);

        public abstract void onSessionStarted();
    }

    /**
     * None of the arguments is stored, so this class never calls the listener's onSessionStarted
     * or onSessionEnded.
     */
    public DeviceControl(ComponentName admin, Context context, DeviceControlSessionListener listener) {
    }

    /**
     * End the currently running DC session.
     */
    public void endSession() {
    }

    /**
     * Inject motion event.
     *
     * @param event
     */
    public void injectEvent(MotionEvent event) {
    }

    /**
     * Inject key event.
     *
     * @param event
     */
    public void injectEvent(KeyEvent event) {
    }

    /**
     * Makes a screenshot of the current device screen and returns it in a bitmap.
     *
     * @return Bitmap of the screen.
     */
    public Bitmap getScreenshot() {
        // This returns null, so check it before drawing or reading the bitmap.
        return null;
    }
}
