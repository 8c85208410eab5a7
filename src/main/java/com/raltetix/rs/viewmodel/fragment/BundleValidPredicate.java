/*
 * Admits a Bundle only when ServiceBinder reports no active session and the bundle holds a pin
 * code. While a session is active, every bundle is rejected, whatever it contains.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.os.Bundle;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.reverse.BundleConnectKt;
import io.reactivex.functions.Predicate;

final class BundleValidPredicate implements Predicate<Bundle> {
   public static final BundleValidPredicate instance;

   static {
      BundleValidPredicate predicate = new BundleValidPredicate();
      instance = predicate;
   }

   @Override
   public final boolean test(Bundle subject) {
      boolean valid;
      if(!ServiceBinder.sessionActive && BundleConnectKt.hasPinCode(subject)) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
