/*
 * Holds one mutable shared int, initially 128, used in offset arithmetic.
 */
package com.raltetix.rs.util;

final class ByteLimitHolder {
   public static int byteLimit = 128;
}
