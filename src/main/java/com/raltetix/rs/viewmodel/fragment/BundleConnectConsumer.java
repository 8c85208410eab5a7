/*
 * Takes a Bundle that carries connect data and reads the pin code and the server address from it.
 * It then queues a ForegroundTaskLambda on the view model's task serializer, keyed by that code,
 * which connects once the app is in the foreground.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.os.Bundle;
import com.raltetix.rs.reverse.BundleConnectKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class BundleConnectConsumer implements Consumer<Bundle> {
   final ConnViewModel viewModel;

   BundleConnectConsumer(ConnViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Bundle bundle) {
      String code = BundleConnectKt.getPinCode(bundle);
      // A bundle with no pin code stops here with a NullPointerException from the Kotlin
      // intrinsic.
      if(code == null) {
         Intrinsics.throwNpe();
      }

      String otherCode = BundleConnectKt.getServerAddress(bundle);
      // A code of "1234" gives the key "connect:1234", the same form of key that
      // ConnectFlowConsumer uses.
      String key = "connect:".concat(String.valueOf(code));
      ConnViewModel.getTaskSerializer(this.viewModel).execute(key, new ForegroundTaskLambda(this.viewModel, this, code, bundle, otherCode));
   }
}
