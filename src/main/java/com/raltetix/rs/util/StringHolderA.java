/*
 * Static string slots; setSecond stores a value and returns it.
 */
package com.raltetix.rs.util;

final class StringHolderA {
   static String first;
   static String second;

   static String setSecond(String value) {
      StringHolderA.second = value;
      return value;
   }
}
