/*
 * Private setters that store shared base values after ANDing them with fixed masks.
 */
package com.raltetix.rs.util;

public final class MagicNumberSetter {
   private static void setMagicNumber(int value) {
      MagicNumbers.magicNumber = value & 0x1024;
   }

   private static void setCodeOffset(int value) {
      MagicNumbers.codeOffset = value & 0x2048;
   }
}
