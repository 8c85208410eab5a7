/*
 * Obtains and holds a MediaProjection for screen capture. register listens for the result
 * broadcast and launches ProjectionActivity, and PermissionReceiver later stores the projection
 * and calls callback. release undoes both halves. createDisplay needs a held projection, so it
 * belongs after a true result and before release.
 */
package com.raltetix.vdo;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import com.raltetix.rs.util.DisplayUtil;
import com.raltetix.util.logging.Logger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ProjectionPermission {
    /**
     * ProjectionIntents sends on this action and the receiver filter listens for it; the two extra
     * keys are shared the same way.
     */
    public static final String ACTION_RESULT = "com.raltetix.rs.activity.raltetix.cn.action.VDO.SCREEN_PERMISSION.RESULT";
    public static final String EXTRA_RESULT_CODE = "extra_key_result_code";
    public static final String EXTRA_RESULT_DATA = "extra_key_result_data";
    /**
     * Guards register against a second registration and release against a second unregistration;
     * PermissionReceiver clears it when the result arrives.
     */
    boolean receiverRegistered;
    final PermissionCallback callback;
    /**
     * Set by PermissionReceiver on a granted result; a non-null value means capture may start.
     */
    MediaProjection projection;
    private final BroadcastReceiver receiver = new PermissionReceiver(this);

    ProjectionPermission(PermissionCallback callback) {
        this.callback = callback;
    }

    final void register(Context context, Handler handler) {
        // A request already in flight is left alone, so repeated starts do not launch the consent
        // screen twice.
        if (receiverRegistered) {
            return;
        }
        // Set before the attempt; the catch below clears it again.
        receiverRegistered = true;

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_RESULT);
            filter.addCategory(context.getPackageName());
            // The handler makes onReceive run on the caller's thread, which in ScreenCapture is
            // the worker thread.
            // From Android 8 the receiver is kept to this app (required when targeting 14).
            if (Build.VERSION.SDK_INT >= 26) {
                context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter, null, handler);
            }

            Intent intent = new Intent(context, ProjectionActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this activity; Android 12
            // requires a mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
            pendingIntent.send();
        } catch (Exception e) {
            // A failure to register or launch rolls the flag back and unregisters, so a later
            // register can try again.
            Logger.error("Failed to bind the VDO :: " + e);
            receiverRegistered = false;
            unregisterReceiver(context);
        }
    }

    /**
     * Can be called whether or not a request is pending or a projection is held; each part is
     * undone only if present.
     */
    final void release(Context context) {
        if (receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(context);
        }

        if (projection != null) {
            // Stopping the projection ends any capture built on it, and clearing the field turns
            // isGranted false.
            projection.stop();
            projection = null;
        }
    }

    final boolean isGranted() {
        return projection != null;
    }

    /**
     * Requires a granted projection. It uses the device density with no display callback or
     * handler, and turns a null display into an exception that callers' catch blocks handle.
     */
    final VirtualDisplay createDisplay(Context context, String name, int width, int height,
                                       int flags, Surface surface) {
        int density = DisplayUtil.getDensityDpi(context);
        VirtualDisplay display = projection.createVirtualDisplay(name, width, height, density,
                flags, surface, null, null);
        if (display == null) {
            throw new RuntimeException("Cannot create a virtual display.");
        }
        return display;
    }

    /**
     * Registers the receiver with the same action and category filter that register uses.
     */
    private void registerReceiver(Context context, Handler handler) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_RESULT);
        filter.addCategory(context.getPackageName());
        context.registerReceiver(receiver, filter, null, handler);
    }

    final void unregisterReceiver(Context context) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Starts the given activity through a PendingIntent at request code 0, replacing any earlier
     * one.
     */
    private static void launchActivity(Context context, Class activityClass)
            throws PendingIntent.CanceledException {
        Intent intent = new Intent(context, activityClass);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        pendingIntent.send();
    }

    /**
     * Returns a projection from a consent result, or null when the projection service is
     * unavailable; createProjection below does the same.
     */
    private static MediaProjection getProjection(Context context, int resultCode, Intent data) {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            return manager.getMediaProjection(resultCode, data);
        }
        return null;
    }

    private static MediaProjection createProjection(Context context, int resultCode, Intent data) {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            return manager.getMediaProjection(resultCode, data);
        }
        return null;
    }
}
