/*
 * Source of a virtual display: create() renders a named display of the given size and density into
 * a Surface and reports success, and release() tears it down.
 */
package com.raltetix.commons.screencapture;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Surface;

@TargetApi(Build.VERSION_CODES.KITKAT)
public interface VirtualDisplayHost {

   void release();

   boolean create(
         String name, int width, int height, int densityDpi,
         Surface surface);
}
