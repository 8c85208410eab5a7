package com.raltetix.rscommon.codes;

public final class FileCodes {
   /**
    * Sits in the 61100 block, between connection codes at 61001 and transfer codes at 61600.
    */
   public static final int listFiles = 61101;
}
