package com.raltetix.rscommon.codes;

public final class AudioCodes {
   /**
    * audioBase is 62000, but the codes start at offset 201, so audioA = 62201.
    */
   private static final int audioBase = 62000;
   public static final int audioA = 62201;
   public static final int audioB = 62202;
   public static final int audioC = 62203;
   public static final int audioD = 62204;
}
