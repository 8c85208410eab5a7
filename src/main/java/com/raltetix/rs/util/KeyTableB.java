/*
 * Public constant table of twenty int codes; final fixes the reference, but the array stays
 * writable.
 */
package com.raltetix.rs.util;

final class KeyTableB {
   public static final int[] codes = new int[]{305419833, 305419837, 305419819, 305419863, 305419835, 305419834, 305419835, 305419863, 305419816, 305419827, 305419835, 305419819, 305419853, 305419816, 305419801, 305419804, 305419804, 305419793, 305419798, 305419807};
}
