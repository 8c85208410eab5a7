/*
 * Recomputes the remainder offset from the current shared values, storing and returning it in one
 * step.
 */
package com.raltetix.rs.util;

public final class ValueCalculator {
   private static int getByteLimit() {
      return ByteLimitHolder.byteLimit;
   }

   public static int updateRemainderOffset() {
      return RemainderOffsetHolder.remainderOffset = MagicNumbers.magicNumber - MagicNumbers.codeOffset - ByteLimitHolder.byteLimit;
   }
}
