package com.raltetix.rscommon.codes;

public final class ErrorCodes {
   /**
    * 69001 lies outside every other code block defined alongside it.
    */
   public static final int unknownError = 69001;
}
