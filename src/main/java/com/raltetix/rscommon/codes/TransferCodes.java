package com.raltetix.rscommon.codes;

public final class TransferCodes {
   /**
    * Each transfer code is transferBase plus 1 to 6, for example 61600 + 5 = cancelTransfer.
    */
   private static final int transferBase = 61600;
   public static final int sendChunk = 61601;
   public static final int receiveChunk = 61602;
   public static final int pauseTransfer = 61603;
   public static final int resumeTransfer = 61604;
   public static final int cancelTransfer = 61605;
   public static final int finishTransfer = 61606;
}
