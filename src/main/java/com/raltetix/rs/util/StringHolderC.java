/*
 * Three static string slots; setSecond stores a value and returns it.
 */
package com.raltetix.rs.util;

final class StringHolderC {
   static String first;
   static String second;
   static String third;

   static String setSecond(String value) {
      StringHolderC.second = value;
      return value;
   }
}
