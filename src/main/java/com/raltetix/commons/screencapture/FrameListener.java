/*
 * Callback that receives the shared renderer for each captured frame, with the image's width,
 * height and display rotation.
 */
package com.raltetix.commons.screencapture;

public interface FrameListener {

   void onFrame(FrameRenderer renderer, int width, int height, int rotation);
}
