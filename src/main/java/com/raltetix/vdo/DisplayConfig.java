/*
 * Measures the screen and reduces it to an encoder size: each side is rounded down to a multiple
 * of 16, both sides are replaced by a 720-pixel bound when either is too large, and the pair is
 * swapped for 90 or 270 degree rotation.
 */
package com.raltetix.vdo;

import android.content.Context;
import android.graphics.Point;
import android.view.Surface;

import com.raltetix.rs.util.DisplayUtil;

final class DisplayConfig {
    int width;
    int height;
    int rotation;

    private DisplayConfig measure(Context context) {
        Point size = DisplayUtil.getDisplaySize(context);
        width = size.x;
        height = size.y;
        rotation = DisplayUtil.getRotation(context);

        width &= ~15;
        height &= ~15;

        int maxWidth, maxHeight;
        if (width <= height) {
            maxWidth = 720;
            maxHeight = (int) (height * maxWidth / (float) width) & ~63;
        } else {
            maxHeight = 720;
            maxWidth = (int) (width * maxHeight / (float) height) & ~63;
        }

        // For 1080x2340 the rounded size is 1072x2336; the bound height 2336*720/1072 = 1568
        // rounds down to 1536, so the result is 720x1536.
        if (width > maxWidth || height > maxHeight) {
            width = maxWidth;
            height = maxHeight;
        }

        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            int temp = width;
            width = height;
            height = temp;
        }

        return this;
    }

    /**
     * True while the stored rotation still matches the display's current one.
     */
    private boolean hasSameRotation(Context context) {
        return rotation == DisplayUtil.getRotation(context);
    }
}
