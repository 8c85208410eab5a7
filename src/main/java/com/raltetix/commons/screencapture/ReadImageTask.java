/*
 * Runnable that re-delivers a deferred image notification to the capturer's listener, which checks
 * the frame timing again before processing.
 */
package com.raltetix.commons.screencapture;

import android.media.ImageReader;

final class ReadImageTask implements Runnable {

   final ScreenCapturer capturer;
   final ImageReader imageReader;

   ReadImageTask(ScreenCapturer capturer, ImageReader imageReader) {
      this.capturer = capturer;
      this.imageReader = imageReader;
   }

   @Override
   public final void run() {
      capturer.imageListener.onImageAvailable(imageReader);
   }
}
