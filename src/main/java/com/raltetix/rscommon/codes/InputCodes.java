package com.raltetix.rscommon.codes;

public final class InputCodes {
   /**
    * Gesture codes are inputBase plus 1 to 8, for example scroll = 63000 + 8.
    */
   private static final int inputBase = 63000;
   public static final int touchDown = 63001;
   public static final int touchUp = 63002;
   public static final int touchMove = 63003;
   public static final int pinch = 63004;
   public static final int swipe = 63005;
   public static final int longPress = 63006;
   public static final int tap = 63007;
   public static final int scroll = 63008;
}
