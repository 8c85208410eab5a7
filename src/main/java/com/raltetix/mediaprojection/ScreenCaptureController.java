/*
 * Runs one screen-capture permission request. start stores the callback, registers a receiver for
 * the result broadcast, then launches the permission activity through a PendingIntent. The
 * receiver later writes granted and mediaProjection back into this object and calls the callback,
 * so neither field means anything until start has run and a result has arrived. The receiver is
 * unregistered when a result comes in, or at once if launching fails.
 */
package com.raltetix.mediaprojection;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.Log;

import com.raltetix.util.logging.Logger;

@TargetApi (Build.VERSION_CODES.LOLLIPOP)
public final class ScreenCaptureController {
	public static final String ACTION_SCREEN_CAPTURE_RESULT = "com.raltetix.action.SCREEN_CAPTURE_RESULT";
	public static final String EXTRA_SCREEN_CAPTURE_DATA = "extra_screen_capture_data";
	public static final String EXTRA_SCREEN_CAPTURE_RESULT = "extra_screen_capture_result";
	// Set by the receiver after a granted result; it is null if the projection system service
	// could not be obtained.
	MediaProjection mediaProjection;
	private BroadcastReceiver receiver;
	// Stays false until a result broadcast arrives with RESULT_OK (-1) and non-null data.
	boolean granted;
	private Context context;
	ScreenCaptureCallback callback;
	
	public ScreenCaptureController(Context context) {
		receiver = new ScreenCaptureReceiver(this);
		this.context = context;
	}
	
	public final void start(ScreenCaptureCallback callback) {
		this.callback = callback;
		registerReceiver();
		Intent intent = new Intent(context, VDMediaProjectionActivity.class);
		// FLAG_CANCEL_CURRENT replaces any earlier pending intent for request code 0;
		// FLAG_IMMUTABLE is passed only from API 23, where it exists.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
		try {
			pendingIntent.send();
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
			// The receiver was registered before the send, so it is removed here because no result
			// broadcast can follow a failed launch.
			unregisterReceiver();
		}
	}
	
	public final boolean isGranted() {
		return granted;
	}
	
	// Called by the receiver once a result arrives; the platform throws IllegalArgumentException
	// if the receiver is not currently registered.
	final void unregisterReceiver() {
		context.unregisterReceiver(receiver);
	}
	
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_SCREEN_CAPTURE_RESULT);
		// Matches the package-name category that ProjectionHelper.sendResult adds to its
		// broadcast.
		filter.addCategory(context.getPackageName());
		// From Android 8 the receiver is kept to this app (required when targeting 14).
		if (Build.VERSION.SDK_INT >= 26) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}
	
	private static MediaProjection createProjection(Context context, int resultCode, Intent data) {
		MediaProjection projection = null;
		MediaProjectionManager manager = (MediaProjectionManager)context.getSystemService("media_projection");
		if (manager != null) {
			projection = manager.getMediaProjection(resultCode, data);
		}
		
		return projection;
	}
	
	private static MediaProjection obtainProjection(Context context, int resultCode, Intent data) {
		MediaProjection projection = null;
		MediaProjectionManager manager = (MediaProjectionManager)context.getSystemService("media_projection");
		if (manager != null) {
			projection = manager.getMediaProjection(resultCode, data);
		}
		
		return projection;
	}
	
	private void notifyProjectionDenied() {
		if (callback != null) {
			callback.onDenied();
		}
	}
	
	private void notifyProjectionReady(MediaProjection projection) {
		if (callback != null) {
			callback.onGranted(projection);
		}
	}
	
	private static void returnToHome(Context context) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.HOME");
		intent.addFlags(329252864);
		context.startActivity(intent);
	}
	
	private static void returnToHomeScreen(Context context) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.addFlags(329252864);
		context.startActivity(intent);
	}
}
