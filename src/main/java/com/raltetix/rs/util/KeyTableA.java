/*
 * Public constant table of three int codes.
 */
package com.raltetix.rs.util;

final class KeyTableA {
   public static final int[] codes = new int[]{305419833, 305419837, 305419819};
}
