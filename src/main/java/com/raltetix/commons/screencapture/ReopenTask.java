/*
 * Reopens a reader at a new size and density, running on the reader's own thread. It does nothing
 * when the reader's ImageReader is already gone, so a reopen that runs after close() does not
 * bring the reader back.
 */
package com.raltetix.commons.screencapture;

import android.media.ImageReader;

import com.raltetix.util.logging.Logger;

final class ReopenTask implements Runnable {

   final VirtualDisplayReader reader;
   final int width, height, dpi;
   final ImageReader.OnImageAvailableListener listener;

   ReopenTask(VirtualDisplayReader reader, int width, int height, int dpi, ImageReader.OnImageAvailableListener listener) {
      this.reader = reader;
      this.width = width;
      this.height = height;
      this.dpi = dpi;
      this.listener = listener;
   }

   @Override
   public final void run() {
      Logger.verbose("VDReader#reopen() :: " + width + "x" + height + ", " + dpi);

      if (reader.imageReader == null) {
         Logger.warn("Cannot reopen the VDReader :: VDReader is already closed");
         return;
      }

      reader.close();
      reader.open(width, height, dpi, listener);
   }
}
