/*
 * Owns the ImageReader that receives virtual display frames and the handler thread that delivers
 * them, and creates the display through a VirtualDisplayHost that draws into the reader's surface.
 * open() and close() act directly, while reopen() and release() post their work to this thread.
 * resize() closes and reopens only when the size actually changes.
 */
package com.raltetix.commons.screencapture;

import android.annotation.TargetApi;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.os.Build;

import com.raltetix.util.logging.Logger;

@TargetApi(Build.VERSION_CODES.KITKAT)
final class VirtualDisplayReader extends ReaderThread {

   private final VirtualDisplayHost callback;
   ImageReader imageReader;

   VirtualDisplayReader(VirtualDisplayHost vdHost) {
      super("VDReader");
      this.callback = vdHost;
   }

   final void open(int width, int height, int densityDpi, ImageReader.OnImageAvailableListener listener) {
      Logger.verbose("VDReader#open() :: " + width + "x" + height + ", " + densityDpi);

      // A second open() becomes an asynchronous reopen, which closes and reopens at the new size
      // on this thread.
      if (this.imageReader != null) {
         Logger.warn("VDReader is already opened");
         reopen(width, height, densityDpi, listener);
         return;
      }

      // RGBA_8888 matches the memory layout of the ARGB_8888 bitmap that FrameRenderer copies
      // into, and two buffers let one image be held while the next arrives.
      this.imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
      // Image callbacks arrive on this thread's handler, so getHandler() waits until the looper is
      // ready.
      this.imageReader.setOnImageAvailableListener(listener, getHandler());

      // The boolean from create() is not checked; if creation fails, the ImageReader stays open
      // and receives no images.
      this.callback.create("ExampleVD", width, height, densityDpi, imageReader.getSurface());
   }

   final void close() {
      Logger.verbose("VDReader#close()");

      // The display is released before the ImageReader closes, so it stops drawing into the
      // reader's surface first.
      this.callback.release();

      if (this.imageReader != null) {
         this.imageReader.close();
         this.imageReader = null;
      }
   }

   final void reopen(int width, int height, int densityDpi, ImageReader.OnImageAvailableListener listener) {
      post(new ReopenTask(this, width, height, densityDpi, listener));
   }

   final void resize(int width, int height, int densityDpi, ImageReader.OnImageAvailableListener listener) {
      if (this.imageReader == null) {
         Logger.warn("Cannot resize the VDReader :: VDReader is already closed");
         return;
      }

      // For example, resize(1080, 1920) on a 1080x1920 reader returns here and keeps the existing
      // display.
      if (this.imageReader.getWidth() == width && this.imageReader.getHeight() == height) {
         return;
      }
      close();
      open(width, height, densityDpi, listener);
   }

   /**
    * Queues teardown on this thread through ReleaseTask, the same task ScreenCapturer posts in
    * stop().
    */
   private void release() {
      Logger.verbose("VDReader#release()");
      post(new ReleaseTask(this));
   }
}
