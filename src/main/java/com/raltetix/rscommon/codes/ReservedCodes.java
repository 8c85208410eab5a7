package com.raltetix.rscommon.codes;

public final class ReservedCodes {
   /**
    * Private and the only member, so no outside code can read 61400.
    */
   private static final int reservedBase = 61400;
}
