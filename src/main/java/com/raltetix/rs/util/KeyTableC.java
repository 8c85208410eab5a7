/*
 * Public constant table of sixteen int codes, in the same form as the other tables.
 */
package com.raltetix.rs.util;

final class KeyTableC {
   public static final int[] codes = new int[]{305419802, 305419823, 305419841, 305419793, 305419801, 305419823, 305419776, 305419796, 305419829, 305419808, 305419818, 305419796, 305419809, 305419823, 305419849, 305419792};
}
