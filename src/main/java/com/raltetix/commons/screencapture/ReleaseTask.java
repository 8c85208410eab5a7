/*
 * Releases the virtual display and image reader, then quits the reader thread's looper, so no
 * later tasks run on it.
 */
package com.raltetix.commons.screencapture;

import com.raltetix.util.logging.Logger;

final class ReleaseTask implements Runnable {

   final VirtualDisplayReader reader;

   ReleaseTask(VirtualDisplayReader reader) {
      this.reader = reader;
   }

   @Override
   public final void run() {
      reader.close();
      reader.quit();
      Logger.verbose("VDReader is released");
   }
}
