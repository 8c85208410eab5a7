/*
 * Offset set when the class loads; with default values it starts at 305411504.
 */
package com.raltetix.rs.util;

final class RemainderOffsetHolder {
   public static int remainderOffset = MagicNumbers.magicNumber - MagicNumbers.codeOffset - ByteLimitHolder.byteLimit;
}
