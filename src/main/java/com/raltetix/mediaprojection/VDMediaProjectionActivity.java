/*
 * A short-lived activity that asks the system for screen-capture permission, forwards the answer
 * as a broadcast, and finishes. captureHelper doubles as a pending-request marker: it is non-null
 * from onCreate until a result is sent, so onDestroy can report a cancellation if no result came.
 */
package com.raltetix.mediaprojection;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raltetix.util.logging.Logger;

public class VDMediaProjectionActivity extends Activity {
	private ProjectionHelper captureHelper;
	private final int requestCode = 100;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			captureHelper = new ProjectionHelper();
			MediaProjectionManager manager = (MediaProjectionManager) getSystemService("media_projection");
			if (manager != null) {
				intent = manager.createScreenCaptureIntent();
			}
			if (intent != null) {
				startActivityForResult(intent, requestCode);
				return;
			}
		}
		// Below Lollipop, or when no capture intent is available, the activity finishes without
		// sending any broadcast, so the controller's callback is not called.
		finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no request pending, nothing is broadcast.
		if (captureHelper == null) {
			Logger.error("Cannot find a permission");
		} else if (requestCode != 100) {
			Logger.error("Unknown request code: " + requestCode);
			ProjectionHelper.sendResult(this, Activity.RESULT_CANCELED, null);
		} else if (resultCode != Activity.RESULT_OK) {
			Logger.error("Screen capture permission is denied.");
			ProjectionHelper.sendResult(this, resultCode, data);
		} else {
			Logger.info("Screen capture permission is granted.");
			ProjectionHelper.sendResult(this, resultCode, data);
		}
		// Clearing the marker before finish stops onDestroy from sending a second, cancelled
		// result.
		captureHelper = null;
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// still waiting for a result: report the request as cancelled
		if (captureHelper != null) {
			ProjectionHelper.sendResult(this, Activity.RESULT_CANCELED, null);
			captureHelper = null;
		}
	}
}
