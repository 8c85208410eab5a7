package com.raltetix.rs.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/** Sizes, rotation and density of the default display. */
public final class DisplayUtil {
	private DisplayUtil() {}

	private static Display display(Context context) {
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

	/** The size apps can use, without the system bars. */
	public static Point getDisplaySize(Context context) {
		Point size = new Point();
		display(context).getSize(size);
		return size;
	}

	/** The whole screen. */
	public static Point getRealDisplaySize(Context context) {
		Point size = new Point();
		display(context).getRealSize(size);
		return size;
	}

	/** One of Surface.ROTATION_0..ROTATION_270. */
	public static int getRotation(Context context) {
		return display(context).getRotation();
	}

	/** A Surface rotation in degrees: 0, 90, 180 or 270. */
	public static int convertRotation(int rotation) {
		switch (rotation) {
			case Surface.ROTATION_90: return 90;
			case Surface.ROTATION_180: return 180;
			case Surface.ROTATION_270: return 270;
			default: return 0;
		}
	}

	public static int getDensityDpi(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	/** Changes whenever the screen's width or height changes, as on a rotation. */
	public static int getScreenMetric(Context context) {
		Point size = getRealDisplaySize(context);
		return (size.x << 16) | size.y;
	}
}
