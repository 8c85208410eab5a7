/*
 * Copies a raw RGBA frame buffer into a reusable bitmap, collects scale and rotation in a matrix,
 * and draws the result into a second reusable bitmap sized to the transformed bounds. setFrame()
 * must come first for each frame, because it resets the matrix and the source rectangle. scale()
 * and rotate() then append transforms, and render() draws. Both bitmaps are kept between frames
 * and recreated only when the needed size changes, so the bitmap that render() returns is
 * overwritten by the next call.
 */
package com.raltetix.commons.screencapture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.nio.Buffer;

public final class FrameRenderer {

   private final Matrix matrix = new Matrix();
   private final Rect sourceRect = new Rect();
   private final RectF sourceRectF = new RectF();
   private final RectF destRectF = new RectF();

   private final Paint paint;

   private Bitmap sourceBitmap;
   private Canvas canvas;
   private Bitmap outputBitmap;

   public FrameRenderer() {
      this.paint = new Paint();
      paint.setAntiAlias(true);
   }

   /**
    * The buffer must hold width*height ARGB_8888 pixels starting at its current position. The
    * width may be a row-stride width wider than the visible image, and setSize() can narrow the
    * drawn area afterwards.
    */
   public final void setFrame(Buffer sourceBuffer, int width, int height) {
      if (needsNewBitmap(sourceBitmap, width, height)) {
         if (sourceBitmap != null) {
            sourceBitmap.recycle();
         }
         sourceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      }
      // rewind() has been done by the caller.
      sourceBitmap.copyPixelsFromBuffer(sourceBuffer);

      // Resetting here drops transforms left over from the previous frame, so each frame starts
      // from identity.
      this.matrix.reset();
      this.sourceRect.set(0, 0, width, height);
      this.sourceRectF.set(0f, 0f, width, height);
   }

   public final void setSize(int width, int height) {
      this.sourceRect.set(0, 0, width, height);
      this.sourceRectF.set(0f, 0f, width, height);
   }

   /**
    * Unlike setSize(), this offsets the source rectangle into the bitmap while keeping the
    * destination anchored at the origin, so only that region is drawn.
    */
   private void setRegion(int offsetX, int offsetY, int width, int height) {
      this.sourceRect.set(offsetX, offsetY, offsetX + width, offsetY + height);
      this.sourceRectF.set(0f, 0f, width, height);
   }

   /**
    * Transforms are post-concatenated and apply in call order: scale(0.5f) followed by rotate(90f)
    * halves the frame and then turns it about the origin.
    */
   public final void scale(float rate) {
      this.matrix.postScale(rate, rate);
   }

   private void scaleXY(float rateX, float rateY) {
      this.matrix.postScale(rateX, rateY);
   }

   public final void rotate(float degrees) {
      this.matrix.postRotate(degrees);
   }

   private void rotateAround(float degrees, float pivotX, float pivotY) {
      this.matrix.postRotate(degrees, pivotX, pivotY);
   }

   public final Bitmap render() {
      // Maps the source bounds through the matrix. For example, a 1080x1920 frame after
      // scale(0.5f) and rotate(90f) maps to left -960, top 0, right 0, bottom 540. The translate
      // that follows moves those bounds to the origin, so the drawing lands inside the output
      // bitmap.
      this.matrix.mapRect(destRectF, sourceRectF);

      // recompute the translation according to the destRectF
      matrix.postTranslate(-destRectF.left, -destRectF.top);

      // Rounding rather than truncating keeps a mapped size such as 539.9999 at 540 instead of
      // losing a pixel row.
      final int destWidth = Math.round(destRectF.width());
      final int destHeight = Math.round(destRectF.height());

      if (needsNewBitmap(outputBitmap, destWidth, destHeight)) {
         // Detaching the canvas before recycling keeps it from pointing at a recycled bitmap; a
         // fresh canvas is made for the new bitmap.
         if (canvas != null) {
            canvas.setBitmap(null);
         }
         if (outputBitmap != null) {
            outputBitmap.recycle();
         }
         outputBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
         canvas = new Canvas(outputBitmap);
      }
      // setMatrix replaces the canvas transform rather than adding to it, so reusing the canvas
      // across frames carries no stale transform.
      canvas.setMatrix(matrix);
      canvas.drawBitmap(sourceBitmap, sourceRect, sourceRectF, paint);
      return outputBitmap;
   }

   /**
    * After this runs, setFrame() must be called again before render(), because sourceBitmap is
    * null.
    */
   private void releaseBitmaps() {
      if (canvas != null) {
         canvas.setBitmap(null);
         canvas = null;
      }
      if (outputBitmap != null) {
         outputBitmap.recycle();
         outputBitmap = null;
      }
      if (sourceBitmap != null) {
         sourceBitmap.recycle();
         sourceBitmap = null;
      }
   }

   /**
    * A recycled bitmap cannot be copied into or drawn, so it counts as needing replacement just
    * like a missing or differently sized one.
    */
   private static boolean needsNewBitmap(Bitmap bitmap, int width, int height) {
      return bitmap == null ||
            bitmap.isRecycled() ||
            bitmap.getWidth() != width ||
            bitmap.getHeight() != height;
   }
}
