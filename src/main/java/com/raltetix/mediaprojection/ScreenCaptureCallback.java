package com.raltetix.mediaprojection;

import android.media.projection.MediaProjection;

/**
 * Hears how the user answered the screen capture consent.
 */
public interface ScreenCaptureCallback {
	void onGranted(MediaProjection projection);

	void onDenied();
}
