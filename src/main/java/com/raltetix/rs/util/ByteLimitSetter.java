/*
 * Private setters that store a masked or XOR-adjusted value into shared holder fields.
 */
package com.raltetix.rs.util;

public final class ByteLimitSetter {
   private static void setByteLimit(int value) {
      // The AND keeps only the input bits that are also set in the mask constant.
      ByteLimitHolder.byteLimit = value & 0x4096;
   }

   private static void setRemainderOffset(int value) {
      RemainderOffsetHolder.remainderOffset = value ^ 0x80;
   }
}
