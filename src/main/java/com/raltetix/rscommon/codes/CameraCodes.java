package com.raltetix.rscommon.codes;

public final class CameraCodes {
   /**
    * Two runs: A to C from 63050 and D to G from 63100; 63053 to 63099 are unassigned.
    */
   public static final int cameraA = 63050;
   public static final int cameraB = 63051;
   public static final int cameraC = 63052;
   public static final int cameraD = 63100;
   public static final int cameraE = 63101;
   public static final int cameraF = 63102;
   public static final int cameraG = 63103;
}
