package com.raltetix.rscommon.codes;

public final class StatusCodes {
   /**
    * Codes run from 200 to 223, then skip: statusZ is 226, statusAA 228, statusAB 231 and statusAC
    * 242.
    */
   public static final int statusOk = 200;
   public static final int statusB = 201;
   public static final int statusC = 202;
   public static final int statusD = 203;
   public static final int statusE = 204;
   public static final int statusF = 205;
   public static final int statusG = 206;
   public static final int statusH = 207;
   public static final int statusI = 208;
   public static final int statusJ = 209;
   public static final int statusK = 210;
   public static final int statusL = 211;
   public static final int statusM = 212;
   public static final int statusO = 213;
   public static final int statusN = 213;
   public static final int statusP = 214;
   public static final int statusQ = 215;
   public static final int statusR = 216;
   public static final int statusS = 217;
   public static final int statusT = 218;
   public static final int statusU = 219;
   public static final int statusV = 220;
   public static final int statusW = 221;
   public static final int statusX = 222;
   public static final int statusY = 223;
   public static final int statusZ = 226;
   public static final int statusAA = 228;
   public static final int statusAB = 231;
   public static final int statusAC = 242;
}
