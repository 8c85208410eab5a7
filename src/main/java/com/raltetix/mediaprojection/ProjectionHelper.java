/*
 * Packs a screen-capture permission outcome into a broadcast that can match only a receiver in
 * this app, because both the category and the target package are set to the app's package name.
 */
package com.raltetix.mediaprojection;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

public final class ProjectionHelper {
	public static void sendResult(Context context, int result, Intent data) {
		Intent intent = new Intent();
		intent.setAction("com.raltetix.action.SCREEN_CAPTURE_RESULT");
		// The receiver's filter requires this category, so a broadcast without it is ignored by
		// the controller's receiver.
		intent.addCategory(context.getPackageName());
		intent.setPackage(context.getPackageName());
		intent.putExtra("extra_screen_capture_result", result);
		intent.putExtra("extra_screen_capture_data", data);
		context.sendBroadcast(intent);
	}
	
	private static Intent createCaptureIntent(Context context) {
		Intent captureIntent = null;
		MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService("media_projection");
		if (manager != null) {
			captureIntent = manager.createScreenCaptureIntent();
		}
		
		return captureIntent;
	}

}
