/*
 * Private accessor returning the shared codeOffset value from MagicNumbers.
 */
package com.raltetix.rs.util;

public final class CodeOffsetReader {
   private static int getCodeOffset() {
      return MagicNumbers.codeOffset;
   }
}
