/*
 * Creates and releases a single virtual display from a MediaProjection, drawing into a Surface
 * supplied by the caller with flags fixed at construction. Both methods are synchronized on the
 * instance, so calls from different threads do not interleave. create() refuses while a display
 * exists, and release() does nothing when none does.
 */
package com.raltetix.commons.screencapture;

import android.annotation.TargetApi;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Surface;

import com.raltetix.util.logging.Logger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ProjectionVirtualDisplay implements VirtualDisplayHost {

   private final MediaProjection projection;
   private final int flags;

   private VirtualDisplay virtualDisplay;

   public ProjectionVirtualDisplay(MediaProjection projection, int flags) {
      this.projection = projection;
      this.flags = flags;
   }

   @Override
   public synchronized final boolean create(
         String name,
         int width, int height, int dpi,
         Surface surface) {

      if (virtualDisplay != null) {
         Logger.error("VD is already created");
         return false;
      }

      Logger.verbose("createVD() :: " + width + "x" + height);

      try {
         // No callback or handler is passed; a thrown failure is logged, virtualDisplay stays null
         // and create() returns false.
         virtualDisplay = projection.createVirtualDisplay(name, width, height, dpi, flags, surface, null, null);
      } catch (Throwable e) {
         Logger.error("Failed to create VD :: " + e.getMessage());
      }
      return virtualDisplay != null;
   }

   @Override
   public synchronized final void release() {
      if (virtualDisplay == null) {
         return;
      }
      virtualDisplay.release();
      // Clearing the field lets create() run again after a release.
      virtualDisplay = null;
      Logger.verbose("releaseVD()");
   }
}
