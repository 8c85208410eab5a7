/*
 * Handles the broadcast that carries the screen-capture consent result. It unregisters itself,
 * turns a successful result into a MediaProjection stored on the owning ProjectionPermission, and
 * reports through the owner's callback whether one is held. It runs on the handler given at
 * registration.
 */
package com.raltetix.vdo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.text.TextUtils;

import com.raltetix.rs.util.PermissionUtil;

/**
 * 사용자에게 화면 캡쳐 허가 받을 때 사용하는 Receiver
 */
final class PermissionReceiver extends BroadcastReceiver {
    final ProjectionPermission owner;

    PermissionReceiver(ProjectionPermission permission) {
        owner = permission;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(ProjectionPermission.ACTION_RESULT, intent.getAction())) {
            // Clearing the flag before unregistering stops a later release from unregistering
            // again, which would throw.
            owner.receiverRegistered = false;
            owner.unregisterReceiver(context);

            PermissionUtil.onScreenPermissionResult(context);

            boolean granted = false;
            // A missing extra counts as cancelled.
            int resultCode = intent.getIntExtra(ProjectionPermission.EXTRA_RESULT_CODE,
                    Activity.RESULT_CANCELED);
            Intent data = intent.getParcelableExtra(ProjectionPermission.EXTRA_RESULT_DATA);
            // Both an OK code and result data are needed; otherwise no new projection is created.
            if (resultCode == Activity.RESULT_OK && data != null) {
                MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(
                        Context.MEDIA_PROJECTION_SERVICE);
                owner.projection = manager != null ? manager.getMediaProjection(resultCode, data) : null;
                // Android 14 lets a projection create a display only once a callback is registered;
                // the capture's own stop releases what it holds.
                if (owner.projection != null) {
                    owner.projection.registerCallback(new MediaProjection.Callback() { }, null);
                }
            }

            // The grant is judged by the owner's field, so a projection already held from earlier
            // also reports true.
            if (owner.projection != null) {
                granted = true;
            }
            owner.callback.onResult(granted);
        }
    }
}
