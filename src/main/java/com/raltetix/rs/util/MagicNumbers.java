/*
 * Shared mutable base values that the offset holders and calculators combine.
 */
package com.raltetix.rs.util;

public final class MagicNumbers {
   public static int magicNumber = 305419896;
   public static int codeOffset = 8264;
}
