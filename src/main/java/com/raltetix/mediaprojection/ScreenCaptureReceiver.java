/*
 * Handles the result broadcast for its controller. It unregisters itself, brings the home screen
 * forward, records the outcome on the controller, and reports it through the controller's
 * callback.
 */
package com.raltetix.mediaprojection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.text.TextUtils;

final class ScreenCaptureReceiver extends BroadcastReceiver {
	final ScreenCaptureController controller;
	
	ScreenCaptureReceiver(ScreenCaptureController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (TextUtils.equals("com.raltetix.action.SCREEN_CAPTURE_RESULT", intent.getAction())) {
			// Unregistering first means a later broadcast is not delivered to this instance again.
			controller.unregisterReceiver();
			Intent homeIntent = new Intent();
			homeIntent.setAction("android.intent.action.MAIN");
			homeIntent.addCategory("android.intent.category.HOME");
			homeIntent.addFlags(329252864);
			context.startActivity(homeIntent);
			int resultCode = intent.getIntExtra("extra_screen_capture_result", 0);
			Intent data = (Intent)intent.getParcelableExtra("extra_screen_capture_data");
			// Only RESULT_OK (-1) together with data counts as granted. A missing result extra
			// defaults to 0 and is treated as denied, as is a null data intent.
			if (resultCode == -1 && data != null) {
				controller.granted = true;
				MediaProjectionManager manager = (MediaProjectionManager)context.getSystemService("media_projection");
				controller.mediaProjection = manager != null ? manager.getMediaProjection(resultCode, data) : null;
				if (controller.callback != null) {
					controller.callback.onGranted(controller.mediaProjection);
				}
			} else {
				controller.granted = false;
				if (controller.callback != null) {
					controller.callback.onDenied();
				}
			}
		}
		
	}
}
