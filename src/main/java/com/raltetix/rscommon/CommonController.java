package com.raltetix.rscommon;

public final class CommonController {
   private static ControllerListener listener;

   public static void start() {
   }

   public static void stop() {
   }

   public static void release() {
   }

   /**
    * Only one listener is held; a new one replaces the old, and null clears it.
    */
   private static void setListener(ControllerListener newListener) {
      listener = newListener;
   }
}
