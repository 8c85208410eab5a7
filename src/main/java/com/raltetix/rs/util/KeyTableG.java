/*
 * Public constant table of five int codes.
 */
package com.raltetix.rs.util;

final class KeyTableG {
   public static final int[] codes = new int[]{305419821, 305419820, 305419838, 305419861, 305419840};
}
