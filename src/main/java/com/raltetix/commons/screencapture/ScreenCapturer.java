/*
 * Drives screen capture. start() opens a VirtualDisplayReader at the display's real size and
 * density, and its ImageReader reports each new image to ImageAvailableHandler on the reader
 * thread. That handler either calls processImage() or defers the image until nextFrameTime, which
 * processImage() advances by interval after each delivered frame. processImage() copies each
 * matching image into the shared FrameRenderer and hands it to the FrameListener; an image whose
 * size differs from the display's triggers a resize instead. start(), stop(), restart() and
 * resize() are synchronized on the instance, and all but stop() reset nextFrameTime.
 */
package com.raltetix.commons.screencapture;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;

import com.raltetix.util.logging.Logger;

import java.nio.Buffer;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class ScreenCapturer {

   final Point size = new Point();
   final Display display;
   private final Resources resources;

   final FrameRenderer renderer;
   final FrameListener listener;

   /**
    * Minimum gap in milliseconds between delivered frames; zero lets every available image
    * through.
    */
   long interval = 0L;
   /**
    * elapsedRealtime() value before which images are deferred; zero means the next image is
    * processed at once.
    */
   long nextFrameTime = 0L;

   VirtualDisplayReader reader;
   final ImageReader.OnImageAvailableListener imageListener;

   public ScreenCapturer(Context context, FrameListener listener) {
      this.renderer = new FrameRenderer();
      this.imageListener = new ImageAvailableHandler(this);

      this.listener = listener;

      final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      this.display = wm.getDefaultDisplay();
      this.resources = context.getResources();
   }

   private void setInterval(int intervalMillis) {
      // Negative values clamp to zero, and resetting nextFrameTime lets the next image through
      // immediately.
      interval = intervalMillis <= 0 ? 0 : intervalMillis;
      nextFrameTime = 0L;
      Logger.verbose("VD Capturing Interval = " + interval);
   }

   public synchronized final void start(VirtualDisplayHost vdHost) {
      if (reader != null) {
         Logger.warn("Cannot start the VD :: already started");
         return;
      }

      // getRealSize() includes system decoration areas, so the virtual display matches the full
      // screen in its current orientation.
      display.getRealSize(size);
      final int density = resources.getDisplayMetrics().densityDpi;

      reader = new VirtualDisplayReader(vdHost);
      reader.open(size.x, size.y, density, imageListener);
      nextFrameTime = 0L;
   }

   public synchronized final void stop() {
      if (reader == null) {
         return;
      }
      // The release is posted to the reader thread so it does not overlap an image being processed
      // there. The field is cleared at once, so a later start() creates a fresh reader.
      final VirtualDisplayReader currentReader = reader;
      Logger.verbose("VDReader#release()");
      currentReader.post(new ReleaseTask(currentReader));
      reader = null;
   }

   public synchronized final void restart() {
      if (reader == null) {
         Logger.warn("Cannot restart the VD :: already finished");
         return;
      }

      display.getRealSize(size);
      final int density = resources.getDisplayMetrics().densityDpi;
      // The reopen is posted to the reader thread, so the new size takes effect asynchronously.
      reader.reopen(size.x, size.y, density, imageListener);
      nextFrameTime = 0L;
   }

   /**
    * Called from processImage() on the reader thread, so the reader's resize runs inline there.
    */
   private synchronized void resize(int width, int height) {
      if (reader == null) {
         Logger.warn("Failed to resize the VD :: Cannot find a VD Reader");
         return;
      }
      reader.resize(width, height, resources.getDisplayMetrics().densityDpi, imageListener);
      nextFrameTime = 0L;
   }

   void scheduleRead(ImageReader imageReader, long delayMillis) {
      // Reads the field once, so a concurrent stop() cannot null it between the check and the use;
      // after stop() the deferred read is dropped.
      final VirtualDisplayReader currentReader = reader;
      if (currentReader != null) {
         currentReader.postWithDelay(new ReadImageTask(this, imageReader), delayMillis);
      }
   }

   @SuppressLint("WrongConstant")
   void processImage(ImageReader reader) {
      int width, height;
      int rotation;
      final Point realSize = new Point();

      Image image = null;
      try {
         // acquireLatestImage() discards older queued images, so even a deferred read gets the
         // newest frame.
         image = reader.acquireLatestImage();
         if (image == null) {
            return;
         }

         width = image.getWidth();
         height = image.getHeight();
         // -1 marks a size mismatch. For example, a 1080x1920 image arriving after the screen
         // turned to 1920x1080 keeps rotation at -1.
         rotation = -1;

         synchronized (display) {
            display.getRealSize(realSize);
            if (realSize.x == width && realSize.y == height) {
               rotation = display.getRotation();
            }
         }

         if (rotation >= 0) {
            final Image.Plane plane = image.getPlanes()[0];
            // the row stride may be wider than the image itself
            final int strideWidth = plane.getRowStride() / plane.getPixelStride();
            final int bufferHeight = image.getHeight();
            // The pixels are copied out before the image is closed, because the plane's buffer
            // must not be used after close(); rewinding puts the buffer at the position setFrame()
            // copies from.
            renderer.setFrame(((Buffer) plane.getBuffer()).rewind(), strideWidth, bufferHeight);
            // Closing here returns the buffer slot to the ImageReader before the listener runs.
            image.close();
            image = null;
         } else {
            Logger.warn("VD Image Size is invalid :: Resize the VD Reader");
            image.close();
            image = null;
            // The frame is dropped and the reader is recreated at the display's current size;
            // resize() resets nextFrameTime, so the first image at the new size is not delayed.
            resize(realSize.x, realSize.y);
            return;
         }

         listener.onFrame(renderer, width, height, rotation);
         // The interval counts from when the listener returns, so a slow listener lengthens the
         // gap between frames.
         nextFrameTime = SystemClock.elapsedRealtime() + interval;
      } catch (Exception e) {
         Logger.error("Failed to read a VD Image :: " + e.getMessage());
         if (image != null) {
            try {
               image.close();
            } catch (Throwable ignored) {
            }
         }
      }
   }
}
