/*
 * Computed offset set when the class loads, from the remainder offset, code offset and byte limit.
 */
package com.raltetix.rs.util;

final class ComputedOffsetHolder {
   /**
    * Calling updateRemainderOffset here also rewrites RemainderOffsetHolder as a side effect; with
    * default values the sum equals magicNumber.
    */
   public static int computedOffset = ValueCalculator.updateRemainderOffset() + MagicNumbers.codeOffset + ByteLimitHolder.byteLimit;
}
