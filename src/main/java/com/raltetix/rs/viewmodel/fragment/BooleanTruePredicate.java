/*
 * Passes a Boolean through as its own test result, so only true values get past the filter; the
 * static initializer builds the one shared instance.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Predicate;

final class BooleanTruePredicate implements Predicate<Boolean> {
   public static final BooleanTruePredicate instance;

   static {
      BooleanTruePredicate predicate = new BooleanTruePredicate();
      instance = predicate;
   }

   @Override
   public final boolean test(Boolean it) {
      return it;
   }
}
