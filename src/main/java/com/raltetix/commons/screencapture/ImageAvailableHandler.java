/*
 * Throttles frames. When an image arrives before the capturer's next allowed frame time, it
 * schedules a retry on the reader thread after the remaining delay; otherwise it processes the
 * image at once.
 */
package com.raltetix.commons.screencapture;

import android.media.ImageReader;
import android.os.SystemClock;

final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {

   final ScreenCapturer capturer;

   ImageAvailableHandler(ScreenCapturer capturer) {
      this.capturer = capturer;
   }

   @Override
   public final void onImageAvailable(ImageReader imageReader) {
      final long delayMillis = capturer.nextFrameTime - SystemClock.elapsedRealtime();
      if (delayMillis <= 0L) {
         capturer.processImage(imageReader);
      } else {
         capturer.scheduleRead(imageReader, delayMillis);
      }
   }
}
