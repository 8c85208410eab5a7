/*
 * Passes a Boolean through as its own test result, so only true values get past the filter; one
 * shared stateless instance is used.
 */
package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Predicate;

final class BooleanPassPredicate implements Predicate<Boolean> {
   public static final BooleanPassPredicate instance = new BooleanPassPredicate();

   @Override
   public final boolean test(Boolean it) {
      return it;
   }
}
