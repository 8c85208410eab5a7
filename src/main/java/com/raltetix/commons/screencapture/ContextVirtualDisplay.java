/*
 * Creates and releases a single virtual display through the system DisplayManager. The display
 * draws into a Surface supplied by the caller, using flags fixed at construction. create() refuses
 * to make a second display until release() has run, and release() does nothing when no display
 * exists, so the two calls must alternate.
 */
package com.raltetix.commons.screencapture;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.os.Build;
import android.view.Surface;

import com.raltetix.util.logging.Logger;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class ContextVirtualDisplay implements VirtualDisplayHost {

   private final int flags;
   private final Context context;

   private VirtualDisplay virtualDisplay;

   private ContextVirtualDisplay(Context context, int flags) {
      // Keeps the application context rather than the caller's, so holding it for the display's
      // lifetime does not pin a shorter-lived context.
      this.context = context.getApplicationContext();
      this.flags = flags;
   }

   @Override
   public final boolean create(
         String name,
         int width, int height, int dpi,
         Surface surface) {

      if (virtualDisplay != null) {
         Logger.error("VD is already created");
         return false;
      }

      Logger.verbose("createVD() :: " + width + "x" + height);

      // Any failure, including a thrown Error, is logged and swallowed; the return value then
      // reports false because virtualDisplay is still null.
      try {
         DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
         virtualDisplay = manager.createVirtualDisplay(name, width, height, dpi, surface, flags);
      } catch (Throwable e) {
         Logger.error("Failed to create VD :: " + e.getMessage());
      }
      return virtualDisplay != null;
   }

   @Override
   public final void release() {
      if (virtualDisplay == null) {
         return;
      }
      virtualDisplay.release();
      // Clearing the field lets create() be called again later.
      virtualDisplay = null;
      Logger.verbose("releaseVD()");
   }
}
