/*
 * Private helpers: one stores an XOR-adjusted computed offset, the other reads the shared magic
 * number.
 */
package com.raltetix.rs.util;

public final class ComputedOffsetAccessor {
   private static void setComputedOffset(int value) {
      ComputedOffsetHolder.computedOffset = value ^ 0x100;
   }

   private static int getMagicNumber() {
      return MagicNumbers.magicNumber;
   }
}
