/*
 * Reports whether any of the seven static strings in the three holders is still unset.
 */
package com.raltetix.rs.util;

final class NullFieldChecker {
   /**
    * Short-circuits on the first null field, so it returns false only when all seven are set.
    */
   static boolean hasNullField() {
      return StringHolderA.first == null || StringHolderA.second == null || StringHolderC.first == null
              || StringHolderC.second == null || StringHolderC.third == null || StringHolderB.first == null
              || StringHolderB.second == null;
   }
}
