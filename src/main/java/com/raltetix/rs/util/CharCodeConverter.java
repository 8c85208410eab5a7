/*
 * Turns an int code array into a String by filling a char buffer of the same length through
 * CharMaskDecoder.
 */
package com.raltetix.rs.util;

public final class CharCodeConverter {
   public static String decode(int[] codes) {
      char[] buffer = new char[codes.length];
      char[] decoded = CharMaskDecoder.decode(buffer, codes);
      return new String(decoded);
   }

   /**
    * Does the same thing as decode, step for step.
    */
   public static String decodeCodes(int[] codes) {
      char[] buffer = new char[codes.length];
      char[] decoded = CharMaskDecoder.decode(buffer, codes);
      return new String(decoded);
   }
}
