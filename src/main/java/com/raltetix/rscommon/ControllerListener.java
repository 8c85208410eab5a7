package com.raltetix.rscommon;

/**
 * All three callbacks return void, so a listener cannot refuse a step or report failure.
 */
public interface ControllerListener {
   void onStart();

   void onStop();

   void onRelease();
}
