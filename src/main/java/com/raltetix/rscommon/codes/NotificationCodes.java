package com.raltetix.rscommon.codes;

public final class NotificationCodes {
   /**
    * Ten consecutive codes from 63901 to 63910, with letters A through J in order.
    */
   public static final int notifyA = 63901;
   public static final int notifyB = 63902;
   public static final int notifyC = 63903;
   public static final int notifyD = 63904;
   public static final int notifyE = 63905;
   public static final int notifyF = 63906;
   public static final int notifyG = 63907;
   public static final int notifyH = 63908;
   public static final int notifyI = 63909;
   public static final int notifyJ = 63910;
}
