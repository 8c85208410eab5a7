/*
 * Static string slots; setSecond stores a value and returns it.
 */
package com.raltetix.rs.util;

final class StringHolderB {
   static String first;
   static String second;

   static String setSecond(String value) {
      StringHolderB.second = value;
      return value;
   }
}
