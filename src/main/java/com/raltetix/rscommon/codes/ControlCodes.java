package com.raltetix.rscommon.codes;

public final class ControlCodes {
   /**
    * Each control code is controlBase plus an offset, for example keyUp = 63800 + 6.
    */
   private static final int controlBase = 63800;
   public static final int mouseMove = 63801;
   public static final int mouseClick = 63802;
   public static final int mouseDrag = 63803;
   public static final int mouseWheel = 63804;
   public static final int keyDown = 63805;
   public static final int keyUp = 63806;
}
