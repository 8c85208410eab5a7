/*
 * Builds the broadcast that carries a capture-consent result back to ProjectionPermission.
 */
package com.raltetix.vdo;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

public final class ProjectionIntents {
    /**
     * Returns the system consent intent, or null when the projection service is unavailable.
     */
    private static Intent createCaptureIntent(Context context) {
        MediaProjectionManager mpm = (MediaProjectionManager) context.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        if (mpm != null) {
            return mpm.createScreenCaptureIntent();
        }
        return null;
    }

    public static void sendResult(Context context, int resultCode, Intent data) {
        // The broadcast is limited to this package and uses the package name as its category,
        // matching the receiver's filter; the result code and data travel as extras under
        // ProjectionPermission's keys.
        Intent intent = new Intent().setAction(ProjectionPermission.ACTION_RESULT).setPackage(context.getPackageName()).addCategory(
                context.getPackageName()).putExtra(ProjectionPermission.EXTRA_RESULT_CODE, resultCode).putExtra(
                ProjectionPermission.EXTRA_RESULT_DATA, data);
        context.sendBroadcast(intent);
    }
}
