/*
 * Recomputes the remainder offset, then stores and returns the new computed offset.
 */
package com.raltetix.rs.util;

public final class OffsetUpdater {
   public static int updateComputedOffset() {
      // With defaults: (305419896 − 8264 − 128) + 8264 + 128 gives back 305419896.
      return ComputedOffsetHolder.computedOffset = ValueCalculator.updateRemainderOffset() + MagicNumbers.codeOffset + ByteLimitHolder.byteLimit;
   }
}
