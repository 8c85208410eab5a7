/*
 * Short-lived activity that asks the system for screen-capture consent and broadcasts the outcome
 * through ProjectionIntents. A non-null projectionHelper marks a request still waiting for its
 * answer. onActivityResult sends the result and clears it, and onDestroy sends a cancellation only
 * if it is still set, so each instance sends at most one broadcast.
 */
package com.raltetix.vdo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.util.logging.Logger;

public class ProjectionActivity extends Activity {
    private static final int REQUEST_CODE_CAPTURE = 100;
    private ProjectionIntents projectionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When reopened from recents there is no pending request, so it opens ChatActivity instead
        // of asking again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Logger.warn("Activity is launched from history. Start Chat Activity");
            ChatActivity.start(this);
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            projectionHelper = new ProjectionIntents();
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = (manager != null) ? manager.createScreenCaptureIntent() : null;
            if (captureIntent != null) {
                startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
                return;
            }
        }

        // Reached below API 21 or when no capture intent is available; in the latter case
        // projectionHelper is set, so onDestroy broadcasts a cancellation.
        Logger.error("Failed to request screen capture.");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request is pending here, so nothing is broadcast.
        if (projectionHelper == null) {
            Logger.error("Cannot find a permission");
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode != Activity.RESULT_OK) {
                Logger.error("Screen capture permission is denied.");
            } else {
                Logger.info("Screen capture permission is granted.");
            }
            ProjectionIntents.sendResult(this, resultCode, data);
        } else {
            Logger.error("Unknown request code: " + requestCode);
            ProjectionIntents.sendResult(this, Activity.RESULT_CANCELED, null);
        }

        // Cleared before finish so onDestroy does not send a second, cancelling result.
        projectionHelper = null;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (projectionHelper != null) {
            ProjectionIntents.sendResult(this, Activity.RESULT_CANCELED, null);
        }

        projectionHelper = null;
    }
}
